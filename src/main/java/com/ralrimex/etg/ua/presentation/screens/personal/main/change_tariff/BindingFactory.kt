/*
 * Builds the change-tariff screen's view binding from a fragment's inflated view by looking up six
 * child views by id, in a fixed order. Each lookup must succeed before the next one runs. The
 * first id that is not found stops the build with an exception that names that id's resource. The
 * binding can only be built once the fragment has a view.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentChangeTariffBinding
import app.binding.ProgressScrollBinding
import com.google.android.material.button.MaterialButton
import com.ralrimex.etg.ua.R

/**
 * Implements the (Fragment) -> binding function type, so an instance can be passed wherever such a
 * function is expected, as the fragment's viewBinding delegate does.
 */
internal class BindingFactory : (Fragment) -> FragmentChangeTariffBinding {

    override fun invoke(fragment: Fragment): FragmentChangeTariffBinding {
        // requireView throws IllegalStateException if the fragment has no view yet, so this must
        // only run after onCreateView has returned one.
        val view = fragment.requireView()
        // The id of the view being looked up is kept so a missing one can be reported
        var missingId = R.id.btn_choose_and_pay
        val button = view.findViewById<MaterialButton>(R.id.btn_choose_and_pay)
        if (button != null) {
            missingId = R.id.guideline_left
            val guidelineLeft = view.findViewById<Guideline>(R.id.guideline_left)
            if (guidelineLeft != null) {
                missingId = R.id.guideline_right
                val guidelineRight = view.findViewById<Guideline>(R.id.guideline_right)
                if (guidelineRight != null) {
                    missingId = R.id.progress
                    val progress = view.findViewById<View>(R.id.progress)
                    if (progress != null) {
                        // The progress view is an included layout, so it is wrapped in its own
                        // nested ProgressScrollBinding, not kept as a plain View.
                        val progressBinding = ProgressScrollBinding.bind(progress)
                        missingId = R.id.rv_tariffs
                        val list = view.findViewById<RecyclerView>(R.id.rv_tariffs)
                        if (list != null) {
                            missingId = R.id.toolbar
                            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                            if (toolbar != null) {
                                // The root is cast to ConstraintLayout, so a layout with any other
                                // root type fails here with ClassCastException even when every
                                // child was found.
                                return FragmentChangeTariffBinding(
                                    view as ConstraintLayout,
                                    button,
                                    guidelineLeft,
                                    guidelineRight,
                                    progressBinding,
                                    list,
                                    toolbar,
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if the button is found
        // but guideline_left is not, missingId still holds guideline_left, and its resource name
        // goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
