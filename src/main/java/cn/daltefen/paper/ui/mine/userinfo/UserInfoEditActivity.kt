/*
 * Shows the signed-in user's profile and lets each field be changed, mostly by opening other
 * pages. On every resume it either asks the presenter for fresh user data and the dictionary list
 * (when online) or copies the user cached in LoginManager (when offline), then fills the views.
 * Presenter callbacks write the loaded user into the shared userInfo field, push it back to
 * LoginManager and rebind. Any edit success triggers a full reload instead of a local patch. The
 * sex choice is made in place through a bottom sheet, and a cropped avatar arriving in
 * onActivityResult is handed to the presenter for upload.
 */
package cn.daltefen.paper.ui.mine.userinfo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.DictListBody
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.UserEditBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.ImageObject
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.UserEditCallback
import cn.daltefen.paper.ui.mine.login.UserEditPresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityUserinfoEditBinding
import com.yalantis.ucrop.UCrop
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.lib.content.ContentConverter
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class UserInfoEditActivity : SkinCompatActivity<ActivityUserinfoEditBinding>() {

    /**
     * Null until a load succeeds or the offline copy is made; uploadAvatar and editName do nothing
     * while it is null, and editAddress and editPerDesc then pass null on.
     */
    private var userInfo: UserBody? = null

    /**
     * Built on first use, which is onResume at the latest; its callback routes each server result
     * back into this page.
     */
    private val presenter: UserEditPresenter by lazy {
        UserEditPresenter(
            this,
            object : UserEditCallback {
                override fun onLoginSuccess(loginInfo: LoginBody?) {
                    // A null loginInfo leaves userInfo null; LoginManager then keeps the user it has.
                    userInfo = loginInfo?.userInfo
                    LoginManager.getInstance().updateUser(ContentConverter.toUserInfo(userInfo))
                    bindUserInfo()
                }

                // The body is not read; the screen is refreshed by requesting the user and the
                // dictionary list again.
                override fun onEditSuccess(body: UserEditBody?) {
                    reloadUserInfo()
                    ToastUtil.showToastText(App.get().getString(R.string.ic))
                }

                // A failed load requests both again.
                override fun onLoadFailed() {
                    reloadUserInfo()
                    ToastUtil.showToastText(App.get().getString(R.string.ic))
                }

                // Each dictionary result rebuilds the dynamic rows in nicknameLayout.
                override fun onDictLoaded(listBody: ArrayList<DictListBody>?) {
                    showDictList(listBody)
                }
            })
    }


    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // With no binding, no title or listeners are set up.
        binding?.let { binding ->
            initImmersionBar()
            binding.titleBinding.mItemTitle.text = resources.getString(R.string.z2)
            binding.titleBinding.ivUserLeft.setOnClickListener { exitPage() }
            // Each row's action is fixed here: signature row opens name editing, account row the
            // sex sheet, gender row the address page, birthday row the area picker and region row
            // the intro page.
            binding.avatarImage.setOnClickListener { v: View -> uploadAvatar(v) }
            binding.signatureLayout.setOnClickListener { editName() }
            binding.accountLayout.setOnClickListener { showSexDialog() }
            binding.genderLayout.setOnClickListener { editAddress() }
            binding.birthdayLayout.setOnClickListener { openAreaPicker() }
            binding.regionLayout.setOnClickListener { editPerDesc() }
        }
    }

    override fun getGenericClass(): Class<ActivityUserinfoEditBinding> {
        return ActivityUserinfoEditBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.z0
    }

    /**
     * Pads the title layout below the status bar; the navigation bar colour follows dark mode and
     * the status bar uses dark icons only in day mode.
     */
    fun initImmersionBar() {
        binding?.let {
            ImmersionBar.with(this, false).apply {
                titleBar(it.titleBinding.itemTitleLayout)
                navigationBarColor(if (DayNightSkinManager.isDarkMode()) R.color.L1 else R.color.M1)
                statusBarDarkFont(!DayNightSkinManager.isDarkMode())
                init()
            }
        }
    }

    //刷新用户信息数据
    private fun reloadUserInfo() {
        // The two requests are independent; the user arrives through onLoginSuccess and the
        // dictionary list through onDictLoaded, in either order.
        presenter.requestUserInfo()
        presenter.requestDictList()
    }

    /**
     * Runs on first show and on every return from an edit page, so changes made there appear here.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtil.isConnected(App.get())) {
            reloadUserInfo()
        } else {
            ToastUtil.showToast(R.string.X5)
            // Offline, the cached user is copied into a UserBody so the page still shows data; the
            // dictionary rows are left as they were.
            userInfo = BeanCopier.copy(LoginManager.getInstance().userInfo, UserBody::class.java)
            bindUserInfo()
        }
        // Closes any keyboard left open by a page that just finished.
        KeyboardUtil.hideSoftInput(this)
    }

    /**
     * 显示数据
     */
    private fun bindUserInfo() {
        // Nothing is bound while the binding or userInfo is null.
        binding?.let { binding ->
            userInfo?.let {
                // An authed user gets R.string.le, otherwise R.string.f6; editName uses the same
                // check to block name changes.
                val isAuth = UserUtils.isAuthed(it.isAuth)
                binding.saveText.text = getString(
                    if (isAuth) {
                        R.string.le
                    } else {
                        R.string.f6
                    }
                )
                binding.signatureText.text = it.sname
                binding.genderText.text = it.address
                binding.birthdayText.text = it.area
                binding.regionText.text = it.perDesc
                val sex = it.sex
                // Empty sex gives a blank label, isMale gives R.string.l5 and anything else
                // R.string.He; showSexDialog later matches this text to mark the current choice.
                binding.accountText.text =
                    if (TextUtils.isEmpty(sex)) "" else if (UserUtils.isMale(sex)) resources.getString(R.string.l5) else resources.getString(
                        R.string.He,
                    )
                ImageLoader.getInstance().load(it.pic, binding.avatarImage, ImageLoader.avatarOptions())
            }
        }
    }

    /**
     * 展示配置的信息汇聚
     * @param listBody ArrayList<DictListBody>?
     */
    private fun showDictList(listBody: ArrayList<DictListBody>?) {
        // A null list leaves the existing rows; a non-null list clears them first, so an empty
        // list leaves no rows at all.
        listBody?.let { dictListBody ->
            binding?.nicknameLayout?.removeAllViews()
            // One inflated row per entry, showing its title and selected value; tapping it opens
            // the select page for that entry.
            for (i in dictListBody.indices) {
                val view = View.inflate(this, R.layout.Nd, null)
                view.findViewById<TextView>(R.id.Jy)?.text = dictListBody[i].title
                view.findViewById<TextView>(R.id.Ky)?.text = dictListBody[i].selectedValue
                view.findViewById<View>(R.id.Iy)?.setOnClickListener {
                    // Uses the same fast-click key as openAreaPicker.
                    if (ClickUtil.isFastClick(R.id.ES)) return@setOnClickListener
                    ContentJumper.openSelectPage(dictListBody[i])
                }
                binding?.nicknameLayout?.addView(view)
            }
        }
    }

    /**
     * 头像管理
     * @param view View
     */
    private fun uploadAvatar(view: View) {
        // Ignores the tap when ClickUtil reports a fast repeat for this key.
        if (ClickUtil.isFastClick(R.id.TS)) return
        // The dialog gets the current avatar URL wrapped in an ImageObject.
        userInfo?.let { info ->
            val imageObject = ImageObject().also {
                it.url = info.pic
            }
            UploadImageDialog.newInstance("user", true, imageObject)
                .show(supportFragmentManager, UploadImageDialog::class.java.simpleName)
        }
    }

    /**
     * 姓名编辑
     */
    private fun editName() {
        if (ClickUtil.isFastClick(R.id.AT)) return
        userInfo?.let { info ->
            if (UserUtils.isAuthed(info.isAuth)) {
                ToastUtil.showToast(R.string.H)
            } else {
                ContentJumper.openChangeName(info.sname)
            }
        }
    }

    /**
     * 性别选择
     */
    private fun showSexDialog() {
        if (ClickUtil.isFastClick(R.id.HT)) return
        // The current label is read from the screen, not from userInfo.
        val dialogView = binding?.accountText
        val accountText = dialogView?.text.toString()
        val contentView = LayoutInflater.from(this).inflate(R.layout.F2, null)
        val tvCancel = contentView.findViewById<TextView>(R.id.KS)!!
        val tvMan = contentView.findViewById<TextView>(R.id.yT)!!
        val tvWoman = contentView.findViewById<TextView>(R.id.VT)!!
        val ivHint1 = contentView.findViewById<ImageView>(R.id.YS)!!
        val ivHint2 = contentView.findViewById<ImageView>(R.id.ZS)!!
        val manText = tvMan.text.toString()
        val womanText = tvWoman.text.toString()
        // Only an exact text match marks an option, so with a blank label neither is highlighted.
        if (TextUtils.equals(manText, accountText)) {
            ivHint1.visibility = View.VISIBLE
            tvMan.setTextColor(getColor(R.color.b))
        }
        if (TextUtils.equals(womanText, accountText)) {
            ivHint2.visibility = View.VISIBLE
            tvWoman.setTextColor(getColor(R.color.b))
        }
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(contentView)
        bottomSheetDialog.show()
        // Male sends "0", female "1"; the sheet closes at once and the result returns through
        // onEditSuccess, which reloads.
        tvMan.setOnClickListener { view ->
            presenter.editUserInfo("sex", "0")
            bottomSheetDialog.dismiss()
        }
        tvWoman.setOnClickListener { view ->
            presenter.editUserInfo("sex", "1")
            bottomSheetDialog.dismiss()
        }
        tvCancel.setOnClickListener { view ->
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * 城市选择
     */
    private fun openAreaPicker() {
        if (ClickUtil.isFastClick(R.id.ES)) return
        // Passes null where the dictionary rows pass their own entry.
        ContentJumper.openSelectPage(null)
    }

    /**
     * 详细地址
     */
    private fun editAddress() {
        if (ClickUtil.isFastClick(R.id.BS)) return
        ContentJumper.openChangeAddress(userInfo?.address)
    }

    /**
     * 简介
     */
    private fun editPerDesc() {
        if (ClickUtil.isFastClick(R.id.PS)) return
        ContentJumper.openChangeIntro(userInfo?.perDesc)
    }


    /**
     * 页面退出
     */
    private fun exitPage() {
        // Hides the keyboard before leaving so it does not stay up over the next screen.
        if (KeyboardUtil.isSoftInputVisible(this)) {
            KeyboardUtil.hideSoftInput(this)
        }
        finish()
    }

    /**
     * requestCode and resultCode are not checked; an upload starts only when UCrop.getOutput finds
     * a URI in the returned data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        val resultUri = UCrop.getOutput(data)
        resultUri?.let {
            presenter.uploadImage(it)
        }
    }

}
