/*
 * Displays a PDF from a URI in a PDF view inflated through data binding, with an optional
 * password. The URI and password are kept only in the fragment arguments that the factory sets,
 * and the getters reread them on each access. Loading starts in onViewCreated, after onCreateView
 * has set the binding.
 */
package com.evmeria.hah.fragments.show_pdf

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.evmeria.hah.R
import com.evmeria.hah.databinding.FragmentShowPdfNextGenBinding
import com.evmeria.hah.fragments.CoreFragment

class ShowPdfNextGen : CoreFragment() {

    private lateinit var mBinding: FragmentShowPdfNextGenBinding
    /**
     * Fails if the fragment was not built through newInstance, because both the arguments and the
     * uri are asserted to be present.
     */
    private val uri: Uri get() = requireArguments().getParcelable("uri")!!
    private val password: String? get() = requireArguments().getString("password")

    companion object {

        @JvmStatic
        fun newInstance(
            uri: Uri,
            password: String? = null
        ) = ShowPdfNextGen().apply {
            // Held in the arguments, so a fragment recreated by the system shows the same file.
            arguments = Bundle().apply {
                putParcelable("uri", uri)
                putString("password", password)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_show_pdf_next_gen,
                container,
                false
            )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.idPDFView.fromUri(uri)
            .onError {
                // A failed load shows only a short generic message, and the error itself is not
                // logged.
                Toast.makeText(context, env.appUnknownIssue, Toast.LENGTH_SHORT).show()
            }
            .password(password)
            .spacing(10)
            .load()
    }
}
