/*
 * Runs a device check through safetyNetClient when a button is pressed and shows its outcome in a
 * result card and a details card. A click calls requestSafetyNet. It clears result and error,
 * animates the old result out with updateViews(true, ...), and hands a callback to the client.
 * When the client answers, one of the callback's two a overloads calls updateViews(false, ...). It
 * then fills the rows through showErrorDetails or showSuccessDetails, and both of those set the
 * headline through showResult. The result and error fields are the shared state:
 * onSaveInstanceState writes them to the Bundle and onViewCreated reads them back to redraw the
 * screen without animation.
 */
package org.norberix.safetynettest.safetynet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import org.norberix.safetynettest.AdBannerHolder
import org.norberix.safetynettest.R
import org.norberix.safetynettest.ResourceIds
import org.norberix.safetynettest.util.HtmlUtils

import java.util.Arrays

/**
 * The empty primary constructor lets the framework recreate the fragment by reflection after a
 * configuration change, which is why state travels through the Bundle rather than constructor
 * arguments.
 */
class SafetyNetFragment() : Fragment(), View.OnClickListener {

    companion object {

        private val TAG = SafetyNetFragment::class.java.simpleName
    }

    /**
     * Listener for the end of the reveal animation; keeps the default behaviour.
     */
    class AnimationEndListener : AnimatorListenerAdapter() {
        /**
         * Only calls the adapter's default, so adding this listener to the reveal in animateInView
         * adds no behaviour at the end of the animation.
         */
        override fun onAnimationEnd(animationEnd: Animator?) {
            super.onAnimationEnd(animationEnd)
        }
    }

    /**
     * Built once per fragment instance and shared by the request, by both callbacks (which read
     * its a() and c()), and by the animate-out listeners, which check its b() before showing the
     * progress bar.
     */
    val safetyNetClient = com.a.a.c("YOUR_API_KEY")
    /**
     * Holds the value from the last success callback and is saved under "safety_result";
     * requestSafetyNet sets it back to null whenever a new request starts.
     */
    private var result: com.a.a.d? = null
    /**
     * Holds the code and message from the last error callback and is saved under "safety_error";
     * it is cleared together with result.
     */
    private var error: SafetyNetError? = null
    /**
     * Created in onCreateView, so it is null before the view exists; every use goes through ?. for
     * that reason.
     */
    private var adBannerHolder: AdBannerHolder? = null
    /**
     * Update the views with the details of a failed request
     */

    private fun showErrorDetails(errorCode: Int, errorMessage: String) {
        DebugLog.error(TAG, errorMessage+"zzz")
        val errorDetails = StringBuilder()
        var responseValidation: String? = null
        // Every branch of the when below assigns this, so the "success" default never reaches the
        // screen unchanged.
        var requestResult="success"
        // The headline always reads Failed for an error, even for codes 1000–1002, where the
        // request row says success.
        showResult(false)
        // Codes 2, 999 and any unlisted code put the failure in the request row. Codes 1000, 1001
        // and 1002 mark the request as success and move the failure into the response validation
        // row. Example: code 1000 with message "x" gives request "success" and validation "error
        // (x)", while 1001 and 1002 both give validation "fail (x)".
        when (errorCode) {
            2 -> {
                requestResult = "fail"
                // An empty message adds no suffix, so code 999 with "" shows just "fail".
                if (!errorMessage.isEmpty()) {
                    requestResult += " ($errorMessage)"
                }
                errorDetails.append("\n*GooglePlayServices outdated*\n")
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which lands in the catch and appends the missing-package text instead of the
                // version.
                try {
                    val versionNumber = activity?.packageManager?.getPackageInfo("com.google.android.gms", 0)?.versionCode
                    val versionName = activity?.packageManager?.getPackageInfo("com.google.android.gms", 0)?.versionName
                            ?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0)
                    errorDetails.append("You are running version:\n")
                            .append(versionName)
                            .append(" ")
                            .append(versionNumber)
                    errorDetails.append("\nSafetyNet requires minimum:\n7.3.27 7327000\n")
                } catch (ex: Exception) {
                    errorDetails.append("Could not find GooglePlayServices on this device.\nPackage com.google.android.gms missing.")
                }

            }
            999 -> {
                requestResult = "fail"
                if (!errorMessage.isEmpty()) {
                    requestResult += " ($errorMessage)"
                }
            }
            1000 -> {
                requestResult = "success"
                responseValidation = "error"
                if (!errorMessage.isEmpty()) {
                    responseValidation += " ($errorMessage)"
                }
            }
            1001 -> {
                requestResult = "success"
                responseValidation = "fail"
                if (!errorMessage.isEmpty()) {
                    responseValidation += " ($errorMessage)"
                }
            }
            1002 -> {
                requestResult = "success"
                responseValidation = "fail"
                if (!errorMessage.isEmpty()) {
                    responseValidation += " ($errorMessage)"
                }
            }
            else -> {
                requestResult = "fail"
                if (!errorMessage.isEmpty()) {
                    requestResult += " ($errorMessage)"
                }
            }
        }

        // requireView throws when the fragment has no view, so this method may only run while a
        // view exists; the callback guards only on activity.
        val resultView = requireView().findViewById<TextView>(ResourceIds.Id.safety_details_request)
        resultView.text = requestResult

        // For codes that leave this null, check_details_view2 stays as updateViews(false, ...)
        // left it, which is GONE.
        if (responseValidation != null) {
            val responseView = requireView().findViewById<LinearLayout>(ResourceIds.Id.check_details_view2)
            responseView.visibility = View.VISIBLE

            val responseValidationView = requireView().findViewById<TextView>(ResourceIds.Id.safety_details_response_validation)
            responseValidationView.text = responseValidation
        }

    }

    /**
     * Method animates in the specific view
     */

    private fun animateInView(childView: View, useAnimations: Boolean) {
        DebugLog.debug(TAG, "animateinview")
        // The view is made visible before any animation starts, so with useAnimations false it
        // simply appears at its current alpha.
        childView.visibility = View.VISIBLE

        if (useAnimations) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Get the center for the animation
                val cx = childView.width / 2
                val cy = childView.height / 2
                // Get the final radius for the clipping circle
                val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

                // Create the animation, which reveals the view from 0 to the final radius
                val anim = ViewAnimationUtils.createCircularReveal(childView, cx, cy, 0f, finalRadius)
                // Same 375 ms as animateOutView, so the in and out transitions take equal time.
                anim.duration = 375
                anim.addListener(AnimationEndListener())
                anim.start()
            } else {
                // Restores alpha to 1 after animateOutView's pre-Lollipop fade to 0.
                childView.animate().alpha(1f).setDuration(375).start()
            }
        }
    }
    /**
     * Log details out of the model easier to watch
     */

    private fun logResultDetails(result: com.a.a.c.c?) {
        // Receives whatever safetyNetClient.c() returns after an error; for null nothing is
        // logged. Each line joins the a() and b() values of one member object with ":", and d()'s
        // values are wrapped in Arrays.asList so they print as lists.
        if (result != null) {
            DebugLog.debug(TAG, result.b().a().toLong().toString() + ":" + result.b().b().toLong())
            DebugLog.debug(TAG, Arrays.asList(result.d().a()).toString() + ":" + Arrays.asList(result.d().b()).toString())
            DebugLog.debug(TAG, result.c().a().toString() + ":" + result.c().b().toString())
            DebugLog.debug(TAG, result.e().a().toString() + ":" + result.e().b().toString())
            DebugLog.debug(TAG, result.a().a().toString() + ":" + result.a().b().toString())
        }
    }
    /**
     * Show the result details if request was ok
     */

    private fun showSuccessDetails(safetyResult: com.a.a.d?, ctsProfileMatch: Boolean, basicIntegrity: Boolean) {
        // Only ctsProfileMatch decides the headline. For example, ctsProfileMatch true with
        // basicIntegrity false shows Passed and a failed basic integrity row.
        showResult(ctsProfileMatch)
        // Uses view?. throughout, so after the view is gone this method silently does nothing,
        // unlike showErrorDetails.
        val resultView = view?.findViewById<TextView>(ResourceIds.Id.safety_details_request)
        resultView?.setText(R.string.safety_success)

        val responseView = view?.findViewById<TextView>(ResourceIds.Id.safety_details_response_validation)
        responseView?.setText(R.string.safety_success)

        val ctsView = view?.findViewById<TextView>(ResourceIds.Id.safety_details_cts)
        ctsView?.setText(if (ctsProfileMatch) R.string.safety_success else R.string.safety_fail)
        val basicIntegrityView = view?.findViewById<TextView>(ResourceIds.Id.safety_details_basicIntegrity)
        basicIntegrityView?.setText(if (basicIntegrity) R.string.safety_success else R.string.safety_fail)

        // updateViews(false, ...) hides these three rows, so this method must run after it, as
        // both the success callback and onViewCreated do.
        val ctsDetailsView = view?.findViewById<LinearLayout>(ResourceIds.Id.check_details_cts_view)
        ctsDetailsView?.visibility = View.VISIBLE
        val basicIntView = view?.findViewById<LinearLayout>(ResourceIds.Id.check_details_basicIntegrity)
        basicIntView?.visibility = View.VISIBLE

        val responseView2 = view?.findViewById<LinearLayout>(ResourceIds.Id.check_details_view2)
        responseView2?.visibility = View.VISIBLE
    }

    /**
     * Animate out the views and switch them
     */

    private fun updateViews(loading: Boolean, useAnimations: Boolean) {
        // The first check button is hidden in both states; after the first request only the
        // recheck button is offered.
        val button = requireView().findViewById<Button>(ResourceIds.Id.check_button)
        button.visibility = View.GONE

        // When loading, the progress bar is not shown here; the end listener in animateOutView
        // shows it, or its no-animation branch does so at once.
        if (!loading) {
            val progressContainer = requireView().findViewById<ProgressBar>(ResourceIds.Id.progress_bar)
            progressContainer.visibility = View.GONE
        }

        // While loading, hide the banner and animate out the result
        if (loading) {
            adBannerHolder?.setVisibility(View.INVISIBLE)
            val result = requireView().findViewById<LinearLayout>(ResourceIds.Id.check_result_view)
            // Animated out the result layout
            animateOutView(result, useAnimations)
        } else {
            val resultLayout = requireView().findViewById<LinearLayout>(ResourceIds.Id.check_result_view)
            animateInView(resultLayout, useAnimations)
        }

        val reCheck = requireView().findViewById<Button>(ResourceIds.Id.recheck_button)
        reCheck.visibility = if (loading) View.GONE else View.VISIBLE

        val details = requireView().findViewById<CardView>(ResourceIds.Id.safety_details_cardView)
        details.visibility = if (loading) View.GONE else View.VISIBLE

        // Resets every detail row to GONE each time an outcome arrives, so rows from a previous
        // outcome do not linger; the show*Details methods then reveal the ones that apply.
        if (!loading) {
            val detailsView = requireView().findViewById<LinearLayout>(ResourceIds.Id.check_details_view2)
            detailsView.visibility = View.GONE
            val ctsView = requireView().findViewById<LinearLayout>(ResourceIds.Id.check_details_cts_view)
            ctsView.visibility = View.GONE
            val basicIntegrityView = view?.findViewById<LinearLayout>(ResourceIds.Id.check_details_basicIntegrity)
            basicIntegrityView?.visibility = View.GONE
        }
    }

    /**
     * Starts a new SafetyNet request and shows its result when it arrives
     */

    private fun requestSafetyNet() {

        // Clearing both means a state save during a pending request stores neither, and
        // onViewCreated then restores no outcome.
        result = null
        error = null
        updateViews(true, true)
        DebugLog.debug(TAG, "SafetyNet start request")
        val callback = object : com.a.a.c.d {

            // Error path: the activity check skips all view work once the fragment is detached, so
            // a late answer changes nothing.
            override fun a(errorCode: Int, errorMessage: String) {
                if (activity != null) {
                    updateViews(false, true)
                    // Stored before the rows are drawn so that onSaveInstanceState can keep it.
                    error = SafetyNetError(errorCode, errorMessage)
                    showErrorDetails(errorCode, errorMessage)
                    val result = safetyNetClient.c()
                    logResultDetails(result)
                }
            }

            // Success path. The stored result is read from the client's a() rather than from the
            // callback arguments, while the two flags drive the rows.
            override fun a(ctsProfileMatch: Boolean, basicIntegrity: Boolean) {
                DebugLog.debug(TAG, "SafetyNet req success: ctsProfileMatch:" + ctsProfileMatch)
                if (activity != null) {
                    updateViews(false, true)
                    val safetyResult = safetyNetClient.a()
                    result = safetyResult
                    showSuccessDetails(safetyResult, ctsProfileMatch, basicIntegrity)
                }
            }
        }
        // context!! throws if the fragment is not attached when the request starts.
        safetyNetClient.a(context!!, callback)
    }
    /**
     * Method animates out a specific view
     */

    private fun animateOutView(childView: View, useAnimations: Boolean) {
        DebugLog.debug(TAG, "animateoutview")
        if (useAnimations) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Start the clipping circle at the top left corner
                val cx = 0
                val cy = 0
                // Get the initial radius for the clipping circle
                val initialRadius = Math.hypot(childView.width.toDouble(), childView.height.toDouble()).toFloat()
                // Create the animation, which hides the view by shrinking the clipping circle to 0
                val anim = ViewAnimationUtils.createCircularReveal(childView, cx, cy, initialRadius, 0f)
                anim.duration = 375

                // make the view invisible when the animation is done
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // The progress bar and INVISIBLE are applied only if safetyNetClient.b()
                        // is true when the animation ends.
                        if (safetyNetClient.b()) {
                            val progressView = view?.findViewById<ProgressBar>(ResourceIds.Id.progress_bar)
                            progressView?.visibility = View.VISIBLE
                            childView.visibility = View.INVISIBLE
                        }
                    }
                })
                anim.start()
            } else {
                // This branch leaves the view at alpha 0 instead of making it invisible, and shows
                // the progress bar at the end while the request is pending (the fade-in in
                // animateInView ends through this same listener).
                childView.animate().alpha(0f).setDuration(375).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        if (safetyNetClient.b()) {
                            val progressView = view?.findViewById<ProgressBar>(ResourceIds.Id.progress_bar)
                            progressView?.visibility = View.VISIBLE
                        }
                    }
                }).start()
            }
        } else {
            // Without animations the view hides and the progress bar appears immediately, with no
            // b() check.
            childView.visibility = View.INVISIBLE
            val progressContainer = view?.findViewById<ProgressBar>(ResourceIds.Id.progress_bar)
            progressContainer?.visibility = View.VISIBLE
        }
    }
    /**
     * Creates the view
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.safety_net, container, false)
        // The banner is shown as soon as the view is inflated. updateViews then hides it while
        // loading, and showResult shows it again.
        adBannerHolder = AdBannerHolder(view, "")
        adBannerHolder?.show()

        return view
    }

    override fun onAttach(context: Context?) {
        DebugLog.debug(TAG, "onattach")
        super.onAttach(context)
    }

    /**
     * Set click listener and restore values when the fragment view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons route to onClick, which ignores which one was pressed.
        requireView().findViewById<Button>(ResourceIds.Id.check_button).setOnClickListener(this)
        requireView().findViewById<Button>(ResourceIds.Id.recheck_button).setOnClickListener(this)
        // Fills Build.MODEL into the safety_model string and parses the result as HTML for the
        // model line.
        val device = HtmlUtils.fromHtml(getString(R.string.safety_model, Build.MODEL))
        val modelView = requireView().findViewById<TextView>(ResourceIds.Id.check_result_model)
        modelView.setText(device)

        // Set the values from the saved instance
        if (savedInstanceState != null) {
            // A saved success takes priority; the error is read only when no result was saved, so
            // at most one outcome is redrawn.
            result = savedInstanceState.getParcelable("safety_result")
            if (result != null) {
                // Restoring skips animations, and the success flags are taken from the restored
                // object's f() and g().
                updateViews(false, false)
                showSuccessDetails(result!!, result!!.f(), result!!.g())
            } else {
                error = savedInstanceState.getParcelable("safety_error")
                if (error != null) {
                    updateViews(false, false)
                    showErrorDetails(error!!.errorCode, error!!.errorMessage)
                }
            }
        }
    }

    /**
     * Example: passed true gives the text "Passed" in green with the safety_passed image; false
     * gives "Failed", red and safety_failed. This also re-shows the banner that updateViews hid
     * while loading.
     */
    fun showResult(passed: Boolean) {
        adBannerHolder?.setVisibility(View.VISIBLE)
        val textView = view?.findViewById<TextView>(ResourceIds.Id.check_result_txt)
        textView?.setText(if (passed) "Passed" else "Failed")
        textView?.setTextColor(resources.getColor(if (passed) R.color.green else R.color.red))
        val check = view?.findViewById<ImageView>(ResourceIds.Id.check_result_img)
        check?.setImageResource(if (passed) R.drawable.safety_passed else R.drawable.safety_failed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Saves the results of the current request
     */

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nulls are stored too, so a restore sees null for whichever outcome was not set.
        outState.putParcelable("safety_result", result)
        outState.putParcelable("safety_error", error)
        DebugLog.debug(TAG, "saving instance")
    }

    /**
     * Start the safety net request
     */

    override fun onClick(view: View) {
        // updateViews hides both buttons while loading, so a new request can only start once an
        // outcome is on screen.
        requestSafetyNet()
    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug(TAG, "onResume")
        // The banner holder follows the fragment's resume, pause and destroy calls in the same
        // order.
        adBannerHolder?.resume()
    }

    override fun onPause() {
        super.onPause()
        DebugLog.debug(TAG, "onpause")
        adBannerHolder?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        adBannerHolder?.destroy()
        DebugLog.debug(TAG, "onDestroy")

    }

}// Required empty public constructor
