/*
 * Displays either the privacy policy or the terms text as HTML, chosen by the "Type" extra, which
 * is also passed to setUpToolbarDetail.
 */
package com.renririo.themeiconpack.ui.activity

import android.os.Bundle
import android.text.Html
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.ActivityPrivacyBinding
import com.renririo.themeiconpack.ui.base.BaseActivity

class PrivacyActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the string "null" here, which falls through to the terms text.
        val type = intent.getStringExtra("Type").toString()
        setUpToolbarDetail(type)

        if (type == "Privacy Policy") {
            binding.textView.text = Html.fromHtml(getString(R.string.privacy))
        } else {
            binding.textView.text = Html.fromHtml(getString(R.string.term))
        }
    }
}
