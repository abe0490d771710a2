/*
 * Shows a result screen whose title, icon, message and button label are chosen from an InfoType
 * passed in the fragment arguments. Callers build those arguments with createArguments, which
 * stores the enum as a Serializable. onViewCreated reads it back and fills the bound views. The
 * action button's click is handed to InfoBackClickListener with this fragment.
 */
package com.ralrimex.etg.ua.presentation.screens.common.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrimex.etg.databinding.FragmentInfoBinding
import com.ralrimex.etg.ua.R
import app.ui.dialog.base.ErrorDialogFragment
import app.info.nav.InfoBackClickListener
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment.Companion.InfoType

class InfoFragment : ErrorDialogFragment(R.layout.fragment_info) {
    companion object {
        private const val ARG_INFO_TYPE = "arg_info_type"

        /**
         * The enum goes into the bundle as a Serializable, so onViewCreated must read it with
         * getSerializable and a cast.
         */
        fun createArguments(type: InfoType) = bundleOf(
            ARG_INFO_TYPE to type
        )

        enum class InfoType {
            FINISH_REGISTRATION_BY_OPERATOR,
            FINISH_REGISTRATION,
            FINISH_REGISTRATION_HOME,
            SUCCESSFUL_PAYMENT,
            SUCCESSFUL_CHANGE_TARIFF
        }
    }


    private val binding by viewBinding(FragmentInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set, and the cast fails if the value is
        // missing or is not an InfoType, so this fragment must be created with createArguments.
        val infoType = requireArguments().getSerializable(ARG_INFO_TYPE) as InfoType

        binding.btnAction.setOnClickListener(InfoBackClickListener(this))

        when (infoType) {
            // All three registration types share one done screen, while payment and tariff change
            // use the bill icon and a close button.
            InfoType.FINISH_REGISTRATION_BY_OPERATOR, InfoType.FINISH_REGISTRATION, InfoType.FINISH_REGISTRATION_HOME -> {
                binding.tvTitle.text = getString(R.string.application_request_created_title)
                binding.ivIcon.setImageResource(R.drawable.ic_done)
                binding.tvInfo.text = getString(R.string.application_request_created_desc)
                binding.btnAction.text = getString(R.string.btn_done)
            }
            InfoType.SUCCESSFUL_PAYMENT -> {
                binding.tvTitle.text = getString(R.string.payment_pay_success_title)
                binding.ivIcon.setImageResource(R.drawable.ic_bill)
                binding.tvInfo.text = getString(R.string.payment_pay_success_desc)
                binding.btnAction.text = getString(R.string.btn_close)
            }
            InfoType.SUCCESSFUL_CHANGE_TARIFF -> {
                binding.tvTitle.text = getString(R.string.change_tariff_success_title)
                binding.ivIcon.setImageResource(R.drawable.ic_bill)
                binding.tvInfo.text = getString(R.string.change_tariff_success_desc)
                binding.btnAction.text = getString(R.string.btn_close)
            }
        }
    }
}
