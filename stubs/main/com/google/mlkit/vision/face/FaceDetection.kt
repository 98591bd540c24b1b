// Stand-in for ML Kit's face detection, which no registry here serves. It is no face detector:
// it finds one "face" in an image that is not all one colour, and none in a blank one.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

object FaceDetection {

    @JvmStatic
    fun getClient(): FaceDetector = FaceDetector()
}

class FaceDetector {

    fun process(image: InputImage): Task<List<Face>> {
        // An image with no bitmap fails here, while ML Kit also reads images built from byte
        // buffers, files and media images.
        val bitmap = image.bitmapInternal ?: return Tasks.forException(IllegalArgumentException("No bitmap"))
        val first = bitmap.getPixel(0, 0)
        val blank = (0 until bitmap.height).all { y -> (0 until bitmap.width).all { x -> bitmap.getPixel(x, y) == first } }
        return Tasks.forResult(if (blank) emptyList() else listOf(Face()))
    }
}

class Face
