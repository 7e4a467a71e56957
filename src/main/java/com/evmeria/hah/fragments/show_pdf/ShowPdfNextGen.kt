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
    private lateinit var uri: Uri
    private var password: String? = null

    companion object {

        @JvmStatic
        fun newInstance(
            uri: Uri,
            password: String? = null
        ) = ShowPdfNextGen().apply {
            // Held only in fields, not in arguments, so a fragment recreated by the system has no
            // uri and onViewCreated throws.
            this.uri = uri
            this.password = password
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
                // Any load failure, including a wrong or missing password, shows the same generic
                // message.
                Toast.makeText(context, env.appUnknownIssue, Toast.LENGTH_SHORT).show()
            }
            .password(password)
            .spacing(10)
            .load()
    }
}
