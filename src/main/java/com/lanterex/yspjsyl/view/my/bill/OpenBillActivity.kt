/*
 * Collects invoice details for a set of orders and submits them as one application. The orders,
 * their count and the amount come from the launching intent. Ten text watchers and the
 * personal/company and paper-type toggles all call validateData, which enables confirm only when
 * the current mode's required fields are non-empty. Confirm builds an ApplyInvoiceInfo from the
 * isPersonal and isNormalPaper flags and every field, then starts the request through HttpClient.
 * The Otto @Subscribe handlers receive the response and the bottom sheet's invoice-type choice.
 */
package com.lanterex.yspjsyl.view.my.bill

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityOpenBillBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ApplyInvoiceResponseEvent
import com.lanterex.yspjsyl.network.event.InvoiceDialogSelectEvent
import com.lanterex.yspjsyl.network.models.ApplyInvoiceInfo
import com.lanterex.yspjsyl.view.my.widget.DutyBillBottomSheet

/**
 * Implements View.OnClickListener so the layouts and buttons registered in initView all route
 * through onClick, which dispatches on view id.
 */
class OpenBillActivity : BaseActivity<ActivityOpenBillBinding>(), View.OnClickListener {
    /**
     * Read from the "count" extra in initView and only displayed; defaults to 0 when the extra is
     * absent.
     */
    private var count: Int = 0
    /**
     * Drives general_special in submitData. It starts false, so the request carries "special"
     * until normalLayout is tapped.
     */
    private var isNormalPaper = false
    /**
     * Read from the "money" extra (default 0), shown in tvMoney and sent unchanged as amount.
     */
    private var money: Int = 0
    /**
     * Selects both the type string sent and which field set validateData requires. It starts true,
     * so the four-field personal rule applies before any toggle is tapped.
     */
    private var isPersonal = true
    private var isNormalInvoice = true
    /**
     * Replaced in initView by the "idList" extra and sent as order_ids.
     */
    private var idList = ArrayList<Int>()

    /**
     * Each of the ten watchers only revalidates in onTextChanged, so the confirm button state
     * follows every keystroke in its field.
     */
    private val titleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val dutyTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val companyAddressTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val companyMobileTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val bankTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val bankNumberTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val nameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val mobileTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    private val addressTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validateData()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun getBinding(): ActivityOpenBillBinding {
        return ActivityOpenBillBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first: it reads the extras and attaches the watchers and the id-based
        // click listeners that the rest of the screen relies on.
        initView()
        initClick()
    }

    private fun initView() {
        views.llTitle.tvTitle.text = "开具发票"
        // getIntExtra returns 0 for a missing key, so the count and money labels then show 0.
        count = intent.getIntExtra("count", 0)
        money = intent.getIntExtra("money", 0)
        // Requires the launching intent to carry "idList" as a serializable ArrayList; with a
        // missing extra the cast to a non-null type throws.
        idList = intent.getSerializableExtra("idList") as ArrayList<Int>
        views.tvCount.text = count.toString()
        views.tvMoney.text = money.toString()
        // Watchers are attached but validateData is not called here, so the confirm button keeps
        // its layout-defined state until the first edit or toggle.
        views.etBillHead.addTextChangedListener(titleTextWatcher)
        views.etDutyNumber.addTextChangedListener(dutyTextWatcher)
        views.etCompanyAddress.addTextChangedListener(companyAddressTextWatcher)
        views.etCompanyPhone.addTextChangedListener(companyMobileTextWatcher)
        views.etBank.addTextChangedListener(bankTextWatcher)
        views.etBankNumber.addTextChangedListener(bankNumberTextWatcher)
        views.etName.addTextChangedListener(nameTextWatcher)
        views.etPhones.addTextChangedListener(mobileTextWatcher)
        views.etEmail.addTextChangedListener(emailTextWatcher)
        views.etAddress.addTextChangedListener(addressTextWatcher)
        views.personalLayout.setOnClickListener(this)
        views.companyLayout.setOnClickListener(this)
        views.tvConfirm.setOnClickListener(this)
        views.tvAction.setOnClickListener(this)
        views.specialLayout.setOnClickListener(this)
        views.normalLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_confirm -> {
                submitData()
            }
            // Opens the history list and finishes this screen, so going back from the history does
            // not return to this form.
            R.id.tv_action -> {
                val intent = Intent(this, BillHistoryListActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.personalLayout -> {
                updatePersonalView()
            }
            R.id.companyLayout -> {
                updateCompanyView()
            }
            R.id.specialLayout -> {
                updateSpecialView()
            }
            R.id.normalLayout -> {
                updateNormalView()
            }
        }
    }

    /**
     * Every field is read regardless of mode, so in personal mode the hidden company fields are
     * still sent with whatever text they hold, empty included. Email is sent but never checked by
     * validateData.
     */
    private fun submitData() {
        val info = ApplyInvoiceInfo()
        info.order_ids = idList
        info.amount = money
        // Maps isPersonal to the "personal"/"company" type values.
        if (isPersonal) {
            info.type = "personal"
        } else {
            info.type = "company"
        }
        // isNormalPaper true gives "general", false gives "special".
        if (isNormalPaper) {
            info.general_special = "general"
        } else {
            info.general_special = "special"
        }
        info.title = views.etBillHead.text.toString()
        info.tax_id = views.etDutyNumber.text.toString()
        info.co_address = views.etCompanyAddress.text.toString()
        info.co_tel = views.etCompanyPhone.text.toString()
        info.bank_name = views.etBank.text.toString()
        info.bank_card = views.etBankNumber.text.toString()
        info.receiver = views.etName.text.toString()
        info.receiver_tel = views.etPhones.text.toString()
        info.receiver_email = views.etEmail.text.toString()
        info.receiver_address = views.etAddress.text.toString()
        // The loading indicator shown here is dismissed only in onApplyInvoiceEvent, on both
        // success and failure.
        showLoading()
        HttpClient.applyInvoice(this, info)
    }

    /**
     * Receives the result of applyInvoice. Success swaps the form scroll view for llEmpty, leaving
     * no way to resubmit from this screen. Failure toasts the response model's message, which this
     * handler expects to be non-null.
     */
    @Subscribe
    fun onApplyInvoiceEvent(event: ApplyInvoiceResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            views.scrollView.visibility = View.GONE
            views.llEmpty.visibility = View.VISIBLE
        } else {
            val model = event.model
            val message = model!!.message
            showToast(message!!)
        }
    }

    /**
     * Matches the tvPeople lambda in initClick. It hides the company block, swaps the check icons
     * and colours, and revalidates because the required set shrinks to four fields.
     */
    private fun updatePersonalView() {
        isPersonal = true
        views.llCompany.visibility = View.GONE
        views.ivCompany.setImageResource(R.drawable.ic_unchecked)
        views.tvCompany.setTextColor(resources.getColor(R.color.primary_text_gray_color_999, null))
        views.ivPeople.setImageResource(R.drawable.ic_checked)
        views.tvPeople.setTextColor(resources.getColor(R.color.primary_blue_color, null))
        validateData()
    }

    /**
     * Shows the company block and revalidates, because nine fields become required and a
     * previously enabled button may now need disabling.
     */
    private fun updateCompanyView() {
        isPersonal = false
        views.llCompany.visibility = View.VISIBLE
        views.ivCompany.setImageResource(R.drawable.ic_checked)
        views.tvCompany.setTextColor(resources.getColor(R.color.primary_blue_color, null))
        views.ivPeople.setImageResource(R.drawable.ic_unchecked)
        views.tvPeople.setTextColor(resources.getColor(R.color.primary_text_gray_color_999, null))
        validateData()
    }

    /**
     * The paper type does not change the required fields, but validateData still runs so the
     * button state is refreshed after every toggle.
     */
    private fun updateSpecialView() {
        isNormalPaper = false
        views.ivNormal.setImageResource(R.drawable.ic_unchecked)
        views.tvNormal.setTextColor(resources.getColor(R.color.primary_text_gray_color_999, null))
        views.ivSpecial.setImageResource(R.drawable.ic_checked)
        views.tvSpecial.setTextColor(resources.getColor(R.color.primary_blue_color, null))
        validateData()
    }

    /**
     * Mirror of updateSpecialView with the checked and unchecked icons and colours swapped.
     */
    private fun updateNormalView() {
        isNormalPaper = true
        views.ivNormal.setImageResource(R.drawable.ic_checked)
        views.tvNormal.setTextColor(resources.getColor(R.color.primary_blue_color, null))
        views.ivSpecial.setImageResource(R.drawable.ic_unchecked)
        views.tvSpecial.setTextColor(resources.getColor(R.color.primary_text_gray_color_999, null))
        validateData()
    }

    /**
     * Wires the back button, the text-label toggles and the invoice-type sheet. These listeners
     * are separate from the id dispatch in onClick.
     */
    private fun initClick() {
        views.llTitle.llBack.setOnClickListener { finish() }
        views.ivCompany.setOnClickListener { }
        // Repeats updateCompanyView step by step; a change to one must be copied to the other to
        // keep the label and layout taps consistent.
        views.tvCompany.setOnClickListener {
            isPersonal = false
            views.llCompany.visibility = View.VISIBLE
            views.ivCompany.setImageResource(R.drawable.ic_checked)
            views.tvCompany.setTextColor(resources.getColor(R.color.primary_blue_color, null))
            views.ivPeople.setImageResource(R.drawable.ic_unchecked)
            views.tvPeople.setTextColor(resources.getColor(R.color.primary_text_gray_color_999, null))
            validateData()
        }
        views.ivPeople.setOnClickListener { }
        // Repeats updatePersonalView step by step, with the same need to keep both in sync.
        views.tvPeople.setOnClickListener {
            isPersonal = true
            views.llCompany.visibility = View.GONE
            views.ivCompany.setImageResource(R.drawable.ic_unchecked)
            views.tvCompany.setTextColor(resources.getColor(R.color.primary_text_gray_color_999, null))
            views.ivPeople.setImageResource(R.drawable.ic_checked)
            views.tvPeople.setTextColor(resources.getColor(R.color.primary_blue_color, null))
            validateData()
        }
        // The sheet receives mBus; the chosen type comes back to onInvoiceTypeEvent as an
        // InvoiceDialogSelectEvent.
        views.llBillType.setOnClickListener {
            val bottomSheet = DutyBillBottomSheet(this, mBus)
            bottomSheet.show(supportFragmentManager, "")
        }
    }

    /**
     * Shows the selection as oneD and twoD joined by a hyphen, so "A" and "B" display as "A-B".
     * isNormalInvoice becomes false when twoD contains the literal substring checked below.
     */
    @Subscribe
    fun onInvoiceTypeEvent(event: InvoiceDialogSelectEvent) {
        views.tvInvoiceType.text = event.oneD + "-" + event.twoD
        isNormalInvoice = !event.twoD.contains("电子")
    }

    // Enables the confirm button only when every required field is filled in
    private fun validateData() {
        // Stays false unless every required flag for the current mode is set.
        var flag = false
        // Personal mode needs bill head, name, phone and address. isEmpty does not trim, so a
        // field holding only spaces counts as filled.
        if (isPersonal) {
            var isBillTitle = false
            var isName = false
            var isPhone = false
            var isAddress = false
            if (!views.etBillHead.text.toString()
                    .isEmpty()
            ) {
                isBillTitle = true
            }
            if (!views.etName.text.toString()
                    .isEmpty()
            ) {
                isName = true
            }
            if (!views.etPhones.text.toString()
                    .isEmpty()
            ) {
                isPhone = true
            }
            if (!views.etAddress.text.toString()
                    .isEmpty()
            ) {
                isAddress = true
            }
            // Example: bill head, name and phone filled but address empty gives false, so the
            // button is disabled.
            if (isBillTitle && isName && isPhone && isAddress) {
                flag = true
            }
            // The background drawable is swapped together with isEnabled so the button's look
            // always matches its state.
            if (flag) {
                views.tvConfirm.isEnabled = true
                views.tvConfirm.background = resources.getDrawable(R.drawable.shape_login_enable, null)
            } else {
                views.tvConfirm.isEnabled = false
                views.tvConfirm.background = resources.getDrawable(R.drawable.shape_login_disable, null)
            }
        } else {
            // Company mode needs nine fields: the four personal ones plus tax number, company
            // address, company phone, bank and bank number. Email is required in neither mode.
            var isBillTitle = false
            var isBillTitleNum = false
            var isAddress = false
            var isPhone = false
            var isBankName = false
            var isBankNum = false
            var isName = false
            var isMobile = false
            var isTitleAddress = false
            if (!views.etBillHead.text.toString()
                    .isEmpty()
            ) {
                isBillTitle = true
            }
            if (!views.etDutyNumber.text.toString()
                    .isEmpty()
            ) {
                isBillTitleNum = true
            }
            if (!views.etCompanyAddress.text.toString()
                    .isEmpty()
            ) {
                isAddress = true
            }
            if (!views.etCompanyPhone.text.toString()
                    .isEmpty()
            ) {
                isPhone = true
            }
            if (!views.etBank.text.toString()
                    .isEmpty()
            ) {
                isBankName = true
            }
            if (!views.etBankNumber.text.toString()
                    .isEmpty()
            ) {
                isBankNum = true
            }
            if (!views.etName.text.toString()
                    .isEmpty()
            ) {
                isName = true
            }
            if (!views.etPhones.text.toString()
                    .isEmpty()
            ) {
                isMobile = true
            }
            if (!views.etAddress.text.toString()
                    .isEmpty()
            ) {
                isTitleAddress = true
            }
            // Example: all nine filled except bank number leaves isBankNum false, so flag stays
            // false and confirm is disabled.
            if (isBillTitle && isBillTitleNum && isAddress && isPhone && isBankName
                && isBankNum && isName && isMobile && isTitleAddress
            ) {
                flag = true
            }
            if (flag) {
                views.tvConfirm.isEnabled = true
                views.tvConfirm.background = resources.getDrawable(R.drawable.shape_login_enable, null)
            } else {
                views.tvConfirm.isEnabled = false
                views.tvConfirm.background = resources.getDrawable(R.drawable.shape_login_disable, null)
            }
        }
    }
}
