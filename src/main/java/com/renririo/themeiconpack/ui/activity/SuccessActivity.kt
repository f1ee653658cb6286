/*
 * Shows a completion screen with an image and a banner ad. launch passes the image as a string
 * extra and adds FLAG_ACTIVITY_NEW_TASK, which lets a non-activity Context start it. onCreate
 * registers the banner under tag, and onDestroy removes it with that same tag.
 */
package com.renririo.themeiconpack.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.ActivitySuccessBinding
import com.renririo.themeiconpack.ui.base.BaseActivity

class SuccessActivity : BaseActivity() {

    private lateinit var binding: ActivitySuccessBinding

    companion object {
        fun launch(context: Context, bitmap: String) {
            val intent =
                Intent(context, SuccessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bitmap", bitmap)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CemAdManager.getInstance(this)
            .loadBannerAndShowByActivity(
                this,
                binding.layoutContent,
                "inter_detail",
                tag = tag
            )
        try {
            // Glide takes the extra as its load model, such as a path or URL. The catch covers
            // only exceptions thrown while starting the request, because Glide reports later load
            // failures to its own callbacks instead of throwing them here.
            Glide.with(this).load(intent.getStringExtra("bitmap")).into(binding.ivIamge2)
        } catch (e: Exception) {
            binding.ivIamge2.setImageResource(R.drawable.ic_ok)
        }

        binding.tvChangeIcon.setOnClickListener {
            finish()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }
}
