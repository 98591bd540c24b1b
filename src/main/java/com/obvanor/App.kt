/*
 * Builds the app's dependency component at start and hands it to InteractorEntryPoint, so code
 * outside injection can reach it. It then starts ML Kit and installs the shared image loader on
 * the component's HTTP client.
 */
package com.obvanor

import android.app.Application
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.obvanor.base.interactor.util.ImageLoader
import com.obvanor.interactor.network.NetworkModule
import com.obvanor.interactor.util.InteractorEntryPoint

/**
 * Builds the component once. The server's address is the system property "obvanor.server",
 * else the string server_url.
 */
class App : Application() {

    lateinit var component: DaggerAppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = DaggerAppComponent(this, NetworkModule(System.getProperty(SERVER_PROPERTY) ?: getString(R.string.server_url)))
        // Set before any interactor's lazy lookup through InteractorEntryPoint can run; a lookup
        // before this point finds no component.
        InteractorEntryPoint.component = component
        // What ML Kit's init provider does; the app's manifest is not merged with the library's.
        MlKitContext.initializeIfNeeded(this)
        ImageLoader.Builder(this).okHttpClient(component.okHttpClient()).preset().build().also(ImageLoader::preset)
    }

    companion object {
        const val SERVER_PROPERTY = "obvanor.server"
    }
}
