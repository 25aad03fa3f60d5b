/*
 * Drives the order review success message animation for one view. The constructor inflates the
 * animator resource, targets the view, attaches fade-in and fade-out listeners, and registers with
 * the owner's lifecycle. Callers start the animation through the public animator field, and
 * onDestroy cancels it. The other lifecycle overrides only call the default implementations.
 */
package ua.obdavo.app.ui.profile.order.review

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tips2.FadeInListener
import app.tips2.FadeOutListener
import ua.obdavo.app.R

public class SuccessMessageAnimator (
    lifecycleOwner : LifecycleOwner,
    viewToAnimate : View
) : DefaultLifecycleObserver {

     val animator : Animator

    init {
        animator = AnimatorInflater.loadAnimator(
            viewToAnimate.getContext(),
            R.animator.order_review_success_message
        )
        animator.setTarget(viewToAnimate)
        animator.addListener(FadeInListener(viewToAnimate))
        animator.addListener(FadeOutListener(viewToAnimate))
        // Registering in init ties the instance to the owner from construction on, so no separate
        // setup call is needed before onDestroy can cancel the animation.
        lifecycleOwner.lifecycle.addObserver(this)
    }


    public override fun onDestroy(owner : LifecycleOwner) {
        // Stops a running animation when the owner is destroyed, so it no longer animates a view
        // that is being torn down.
        animator.cancel()
    }


    public override fun onCreate(owner : LifecycleOwner) {
        super.onCreate(owner)
    }


    public override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }


    public override fun onResume(owner : LifecycleOwner) {
        super.onResume(owner)
    }


    public override fun onStart(owner : LifecycleOwner) {
        super.onStart(owner)
    }


    public override fun onStop(owner : LifecycleOwner) {
        super.onStop(owner)
    }
}
