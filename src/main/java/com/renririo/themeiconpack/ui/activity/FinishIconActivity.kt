/*
 * Shows a completion screen with the icon bitmap and app label taken from the intent under the
 * Utils keys, drawing one bitmap into two image views.
 */
package com.renririo.themeiconpack.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import com.renririo.themeiconpack.databinding.ActivitySuccessBinding
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.util.Utils

class FinishIconActivity : BaseActivity() {
    private lateinit var binding: ActivitySuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When either extra is missing the value is null, and its views keep their layout
        // defaults.
        val bitmap: Bitmap? = intent.getParcelableExtra(Utils.INTENT_BITMAP)
        val label = intent.getStringExtra(Utils.INTENT_LABEL)
        label?.let {
            binding.tvAppName.text = label
        }
        bitmap?.let {
            binding.ivImage1.setImageBitmap(it)
            binding.ivIamge2.setImageBitmap(it)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Behaves exactly like the back button and just leaves this screen.
        binding.tvChangeIcon.setOnClickListener {
            onBackPressed()
        }

    }
}
