/*
 * Drives a four-row sign-in form in which each row's position is also its view type.
 * onCreateViewHolder therefore picks the layout and attaches a text watcher once per row, and
 * onBindViewHolder fills titles, texts and errors. Typed text flows from the watchers into the
 * adapter's own login and password fields. bindField writes those back on rebind, and the login
 * row's click reads them. setErrors stores both errors and rebinds only the two text rows.
 */
package com.welravia.mainapp.login.view.viewcontrollers.fragments

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welravia.mainapp.databinding.FormFieldEmailBinding
import com.welravia.mainapp.databinding.FormFieldTextBinding
import com.welravia.mainapp.databinding.ViewListItemButtonWithHintBinding
import com.welravia.savills.R

/**
 * The rows of the sign-in form, in order: email, password, login button, forgotten password. It
 * keeps what was typed and the fields' errors.
 */
class LoginFormAdapter(
    private val onLoginClicked: (login: String, password: String) -> Unit,
    private val onForgotPasswordClicked: () -> Unit,
) : RecyclerView.Adapter<LoginFormAdapter.RowHolder>() {

    /**
     * What was typed is kept here rather than read from the views, so a rebound row gets its text
     * back and the login click sees the latest value.
     */
    private var login = ""
    private var password = ""
    private var loginError: String? = null
    private var passwordError: String? = null

    fun setErrors(loginError: String?, passwordError: String?) {
        this.loginError = loginError
        this.passwordError = passwordError
        // Refreshes rows 0 and 1 only, the two text fields; the button rows are not rebound.
        notifyItemRangeChanged(ROW_LOGIN, 2)
    }

    override fun getItemCount(): Int = 4

    /**
     * Each position is its own view type, so a holder made for one row is never reused for
     * another, and the watchers can be attached once at creation. Positions 2 and 3 share a layout
     * but still get separate types.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ROW_LOGIN -> RowHolder(FormFieldEmailBinding.inflate(inflater, parent, false).apply {
                emailEditView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                // Added once per holder. It also fires when bindField sets text, which only writes
                // back the same value.
                emailEditView.addTextChangedListener(watcher { login = it })
            })
            ROW_PASSWORD -> RowHolder(FormFieldTextBinding.inflate(inflater, parent, false).apply {
                textEditView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                textEditView.addTextChangedListener(watcher { password = it })
            })
            else -> RowHolder(ViewListItemButtonWithHintBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val context = holder.itemView.context
        when (val binding = holder.binding) {
            is FormFieldEmailBinding -> {
                binding.emailTitleView.setText(R.string.login_email_title)
                bindField(binding.emailEditView, login, loginError)
            }
            is FormFieldTextBinding -> {
                binding.textTitleView.setText(R.string.login_password_title)
                bindField(binding.textEditView, password, passwordError)
            }
            is ViewListItemButtonWithHintBinding -> if (position == ROW_LOGIN_BUTTON) {
                binding.buttonName.text = context.getString(R.string.login_button)
                // login and password are read when clicked, not when bound, so the values are the
                // ones typed last.
                binding.root.setOnClickListener { onLoginClicked(login, password) }
            } else {
                binding.buttonName.text = context.getString(R.string.login_forgot_password)
                binding.root.setOnClickListener { onForgotPasswordClicked() }
            }
        }
    }

    private fun bindField(field: EditText, text: String, error: String?) {
        // Skips setText when the field already shows the value, for example when setErrors rebinds
        // a field the user is typing in. Setting the same text again would fire the watcher again
        // and move the cursor.
        if (field.text.toString() != text) {
            field.setText(text)
        }
        // A null error clears the field's error.
        field.error = error
    }

    private fun watcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes an empty string.
            onChanged(s?.toString().orEmpty())
        }
    }

    class RowHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ROW_LOGIN = 0
        const val ROW_PASSWORD = 1
        const val ROW_LOGIN_BUTTON = 2
        const val ROW_FORGOT_PASSWORD = 3
    }
}
