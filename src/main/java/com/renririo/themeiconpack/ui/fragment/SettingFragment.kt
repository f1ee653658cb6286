/*
 * Builds the settings screen, where each row's click listener starts sharing, support, rating, a
 * help screen, an external page, or one of two text screens. The premium row starts a purchase
 * through the shared PurchaseManager, with this fragment set as its callback just before the
 * request. A successful purchase stores is_vip in App.dataStore and hides the premium row, and a
 * failure shows a toast.
 */
package com.renririo.themeiconpack.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.FragmentSettingBinding
import com.renririo.themeiconpack.ui.activity.HelpActivity
import com.renririo.themeiconpack.ui.activity.PrivacyActivity
import com.renririo.themeiconpack.ui.base.BaseFragment
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.openTiktok
import com.renririo.themeiconpack.util.rate
import com.renririo.themeiconpack.util.shareApp
import com.renririo.themeiconpack.util.support
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements PurchaseCallback so that PurchaseManager can report results to this instance after
 * buyProduct registers it.
 */
class SettingFragment : BaseFragment(), PurchaseCallback {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentSettingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, and returns the
        // unattached root for the fragment to host.
        binding = FragmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //link share
        binding.llShare.setOnClickListener {
            requireContext().shareApp()
        }

        binding.llSupport.setOnClickListener {
            requireContext().support()
        }

        binding.llRate.setOnClickListener {
            requireContext().rate()
        }

        binding.llPrivacy.setOnClickListener {
            // Both the privacy and terms rows open PrivacyActivity; only the string under the
            // "Type" extra tells the two apart.
            startActivity(Intent(requireContext(), PrivacyActivity::class.java).apply {
                putExtra("Type", "Privacy Policy")
            })
        }

        binding.llTermuse.setOnClickListener {
            startActivity(Intent(requireContext(), PrivacyActivity::class.java).apply {
                putExtra("Type", "Term of use")
            })
        }

        binding.llHowtouse.setOnClickListener {
            startActivity(Intent(requireContext(), HelpActivity::class.java))
        }

        // Checked only once, when the view is created; onPurchaseSuccess hides the row later
        // without recreating the view.
        binding.layoutVip.visibility = if (Utils.isVip()) View.GONE else View.VISIBLE
        binding.layoutVip.setOnClickListener {
            buyProduct()
        }

        binding.llPageTiktok.setOnClickListener {
            requireActivity().openTiktok()
        }
    }

    private fun buyProduct() {
        // If the fragment has no activity, nothing happens; inside the block, this@run is the
        // activity passed to the manager.
        activity?.run {
            // The ownership check and the purchase request run on Dispatchers.IO.
            CoroutineScope(Dispatchers.IO).launch {
                // Only start a purchase when the manager reports ads are not yet removed
                if (PurchaseManager.getInstance()?.isRemovedAds(this@run) == false) {
                    // Reached only when isRemovedAds returns exactly false, so a null manager or a
                    // null result skips the purchase. The callback is set before purchasePremium
                    // so the result comes back to this fragment.
                    PurchaseManager.getInstance()?.setCallback(this@SettingFragment)
                    PurchaseManager.getInstance()?.purchasePremium(
                        this@run,
                        "com.iconkit.premium1"
                    )
                }
            }
        }
    }

    /**
     * Switches to Main before touching the view, then records is_vip as true, hides the premium
     * row and shows the success toast.
     */
    override fun onPurchaseSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            App.dataStore.putBoolean("is_vip", true)
            binding.layoutVip.isVisible = false
            Toast.makeText(
                requireContext(),
                getString(R.string.buy_premium_success),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onItemSuccess(productId: String, quantity: Int) {

    }

    override fun onPurchaseFailed() {
        Toast.makeText(
            requireContext(),
            getString(R.string.buy_premium_fail),
            Toast.LENGTH_LONG
        ).show()
    }

    companion object {
        /**
         * newInstance gives the fragment an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance() = SettingFragment().apply {
            arguments = Bundle().apply {}
        }
    }
}
