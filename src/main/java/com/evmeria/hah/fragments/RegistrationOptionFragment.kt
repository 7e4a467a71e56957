/*
 * Offers two ways to register, by insurance or by voucher code, and navigates to the screen the
 * user picks. onCreateView inflates the binding, fills titles, descriptions and the screen title
 * from env.registerType, and sets a bold condensed typeface on both headings. onViewCreated then
 * attaches the click listeners, so the binding already exists when they are set. Each option
 * replaces the current fragment; the voucher path also passes a flag argument to the promo-code
 * fragment.
 */
package com.evmeria.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evmeria.hah.R
import com.evmeria.hah.databinding.FragmentRegistrationOptionBinding
import com.evmeria.hah.promo_code.PromoCodeFragment_Promo
import com.evmeria.hah.utils.FontManager

class RegistrationOptionFragment : CoreFragment() {

    private lateinit var binding : FragmentRegistrationOptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_option, container, false)

        FontManager.setContainerTypeface(view, font)

        changeTitle(env.registerType.navTitle)
        binding.apply {
            tvInsuranceTitle.text = env.registerType.btnInsurance
            tvInsuranceDesc.text = env.registerType.descInsurance

            tvVoucherCodeTitle.text = env.registerType.btnPromo
            tvVoucherCodeDesc.text = env.registerType.descPromo

            // Both headings load the same font asset from the app's assets folder.
            tvInsuranceTitle.typeface = FontManager.getTypeface(context,"fonts/AllianzNeo-CondensedBold.ttf")
            tvVoucherCodeTitle.typeface = FontManager.getTypeface(context,"fonts/AllianzNeo-CondensedBold.ttf")
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

    }


    private fun setListeners() {
        binding.llInsurance.setOnClickListener {
            replaceFragment(SignupFragment(), true, true)
        }

        // The voucher option does not go to SignupFragment; it opens the promo-code screen
        // instead.
        binding.llVoucherCode.setOnClickListener {
            val fragment = PromoCodeFragment_Promo()
            val bundle1 = Bundle()
            // Sets from_register_user to true in the promo fragment's arguments before the
            // transaction.
            bundle1.putBoolean("from_register_user", true)
            fragment.arguments = bundle1
            replaceFragment(fragment, true, true)
        }


    }


}
