/*
 * Checks the generated data-binding classes of three layouts. For each layout, the binding made by
 * inflate and the one made by bind on a separately inflated view must both hold, in every listed
 * view field, the very view found by that id in their own root. check() returns the bound
 * instance, and the test then sets and reads back each layout's variable: a CardListViewModel on
 * the card list and a Gift on the gift item.
 */
package com.obvanor.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.obvanor.R
import com.obvanor.domain.call.Gift
import com.obvanor.ui.screen.main.card.CardListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    /** Inflated, and bound to a view inflated on its own: each field is the view of its id. */
    private fun <B : ViewDataBinding> check(layout: Int, inflate: (LayoutInflater) -> B, bind: (View) -> B, fields: (B) -> List<Pair<View, Int>>): B {
        // Inflating with a null parent gives the layout's own root view, which bind then wraps.
        val bound = bind(inflater.inflate(layout, null))
        // Both ways of creating a binding are checked against the same field list, so a field that
        // is wired wrongly in either one fails.
        for (binding in listOf(inflate(inflater), bound)) {
            // assertSame compares instances, so a field that points at a view from another tree,
            // or at another view with the same id, fails.
            fields(binding).forEach { (view, id) -> assertSame(binding.root.findViewById(id), view) }
        }
        // Only the bound copy is returned, and the variables below are set on it.
        return bound
    }

    @Test
    fun paymentCardListAndGiftBindingsInflateBindAndHoldTheirVariables() {
        // Each field of the subscription dialog binding is paired with the id it is expected to
        // hold.
        check(R.layout.dialog_payment_subscription, DialogPaymentSubscriptionBinding::inflate, DialogPaymentSubscriptionBinding::bind) {
            listOf(
                it.dialogPaymentSubscriptionCloseIb to R.id.dialog_payment_subscription_close_ib,
                it.dialogPaymentSubscriptionFeatureBonusTv to R.id.dialog_payment_subscription_feature_bonus_tv,
                it.dialogPaymentSubscriptionFeatureDescriptionTv to R.id.dialog_payment_subscription_feature_description_tv,
                it.dialogPaymentSubscriptionFeatureIv to R.id.dialog_payment_subscription_feature_iv,
                it.dialogPaymentSubscriptionFeatureLl to R.id.dialog_payment_subscription_feature_ll,
                it.dialogPaymentSubscriptionFeatureTitleTv to R.id.dialog_payment_subscription_feature_title_tv,
                it.dialogPaymentSubscriptionMessageTv to R.id.dialog_payment_subscription_message_tv,
                it.dialogPaymentSubscriptionPriceTv to R.id.dialog_payment_subscription_price_tv,
                it.dialogPaymentSubscriptionPrivacyPolicyBtn to R.id.dialog_payment_subscription_privacy_policy_btn,
                it.dialogPaymentSubscriptionSubscribeBtn to R.id.dialog_payment_subscription_subscribe_btn,
                it.dialogPaymentSubscriptionTermsAndConditionsBtn to R.id.dialog_payment_subscription_terms_and_conditions_btn,
                it.dialogPaymentSubscriptionTitleTv to R.id.dialog_payment_subscription_title_tv
            )
        }
        val cards = check(R.layout.fragment_card_list, FragmentCardListBinding::inflate, FragmentCardListBinding::bind) {
            listOf(
                it.fragmentCardListCardStackView to R.id.fragment_card_list_card_stack_view,
                it.fragmentCardListChatFab to R.id.fragment_card_list_chat_fab,
                it.fragmentCardListLikeFab to R.id.fragment_card_list_like_fab,
                it.fragmentCardListSkipFab to R.id.fragment_card_list_skip_fab
            )
        }
        val viewModel = CardListViewModel()
        // Setting the viewModel variable and reading it back shows that the binding stores that
        // same instance.
        cards.viewModel = viewModel
        assertSame(viewModel, cards.viewModel)

        val gift = check(R.layout.item_view_search_detail_gift, ItemViewSearchDetailGiftBinding::inflate, ItemViewSearchDetailGiftBinding::bind) {
            listOf(it.itemViewSearchDetailGiftIv to R.id.item_view_search_detail_gift_iv)
        }
        // The read-back value is compared with a new Gift("rose"), so this relies on Gift being
        // equal by value.
        gift.gift = Gift("rose")
        assertEquals(Gift("rose"), gift.gift)
    }
}
