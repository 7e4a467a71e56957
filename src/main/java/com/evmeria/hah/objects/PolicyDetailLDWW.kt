package com.evmeria.hah.objects

/*
This class is using to fetch PolicyDetailLDWW Response
This class must have variables (String) as per Response
*/

data class PolicyDetailLDWW(
        val button_title: String, val error_button_title: String,
        val error_message: String, val placeholder: String,
        val title: String
)
