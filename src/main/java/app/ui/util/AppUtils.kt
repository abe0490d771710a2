/*
 * Top-level helpers for screens: unit conversion, keyboard and fragment state checks, analytics
 * logging, locale switching, and input validators. Every validator returns 2, 0 or 1 for empty,
 * invalid or valid input, and the TextInputLayout helpers turn these codes into error state. A
 * single-space error marks a layout as failing without showing text under it, while an empty
 * string clears the mark. All logging passes through firebaseAnalytics, which must be assigned
 * before the first event.
 */
@file:JvmName("AppUtils")

package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrimex.etg.ua.R
import com.ralrimex.etg.ua.presentation.EtgApp
import app.locale.DateUtils2
import app.session.Region
import java.util.Date
import java.util.Locale

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
 * logEvent call depends on early setup.
 */
lateinit var firebaseAnalytics: FirebaseAnalytics

/**
 * The default uses the system display metrics; for example, 8 at density 2.75 gives 22.0.
 */
fun Number.scaleByDensity(metrics: DisplayMetrics = Resources.getSystem().displayMetrics): Float =
    toFloat() * metrics.density

/**
 * Unparsable or empty text such as "abc" or "" gives 0f instead of throwing.
 */
fun String.parseFloatOrZero() = toFloatOrNull() ?: 0f

fun Fragment.hideKeyboard() {
    // When the fragment has no view or no context, nothing happens.
    val view = view
    if (view != null) {
        val context = context
        if (context != null) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

fun Fragment.isFragmentReady(): Boolean {
    // All five conditions must hold; a paused fragment, for example, returns false because
    // isResumed is false.
    return (
        !isRemoving &&
        context != null &&
        !isDetached &&
        isResumed &&
        view != null
    )
}

fun logEvent(event: String, params: Bundle) {
    firebaseAnalytics.logEvent(event, params)
    // The debug line shows the event name and the Bundle's toString output under the tag
    // EventLogging.
    Log.d("EventLogging", "$event---${params.toString()}")
}

fun Activity.applyAppLanguage() {
    // When sharedInstance is null the locale is left as it is; a value equal to Region.RU selects
    // "ru" and any other value selects "ua".
    EtgApp.sharedInstance?.let {
        val lang = when (it) {
            Region.RU -> "ru"
            else -> "ua"
        }
        setLocale(lang)
    }
}

// validateCode: 0 = invalid, 2 = empty, anything else clears the error
fun TextInputLayout.errorMessage(validateCode: Int): String {
    return when (validateCode) {
        0 -> {
            // The layout gets a blank error while the message, ending in a newline, is returned to
            // the caller.
            error = " "
            resources.getString(R.string.global_err_msg_incorrect_email) + "\n"
        }
        2 -> {
            error = " "
            resources.getString(R.string.personal_profile_error_empty_email) + "\n"
        }
        else -> {
            error = ""
            ""
        }
    }
}

fun TextInputLayout.errorMessageWithEmpty(validateCode: Int, emptyError: String): String {
    // Only code 2 marks the layout; codes 0 and 1 both clear it here.
    return when (validateCode) {
        2 -> {
            error = " "
            emptyError + "\n"
        }
        else -> {
            error = ""
            ""
        }
    }
}

fun TextInputLayout.stylePrefixText() {
    // If the layout has no view with this id, the !! throws NullPointerException.
    val prefix = findViewById<AppCompatTextView>(R.id.textinput_prefix_text)!!
    prefix.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
    )
    prefix.gravity = Gravity.CENTER
}

fun Date?.dateToMillis() = this?.time

/**
 * The result is rounded, so 3 at density 2.625 gives 7.875 and then 8.
 */
fun Int.dpToPx(): Int = Math.round(this * Resources.getSystem().displayMetrics.density)

fun Long?.millisToDate(): Date? = this?.let { Date(it) }

/**
 * When there is a first row and at least one column, the DATA value of that row is returned; with
 * a null cursor or no rows, uri.path is returned instead.
 */
fun getFilePath(context: Context, uri: Uri, selection: String?,
                selectionArgs: Array<String>?): String? {
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
    context.contentResolver.query(
        uri,
        projection,
        selection,
        selectionArgs,
        null,
    ).use { cursor ->
        return when {
            cursor?.moveToFirst() == true && cursor.columnCount != 0 -> {
                // If the result lacks the DATA column, this throws IllegalArgumentException.
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                cursor.getString(columnIndex)
            }
            else -> {
                cursor?.close()
                uri.path
            }
        }
    }
}

// The validators return 2 when the input is empty, 0 when it is invalid and 1 when it is valid.
internal fun validateEmail(email: String?): Int = when {
    email.isNullOrEmpty() -> 2
    PatternsCompat.EMAIL_ADDRESS.matcher(email).matches() -> 1
    else -> 0
}

internal fun validatePasswordMinLength6(password: String?): Int = when {
    password.isNullOrEmpty() -> 2
    // The length is counted in characters, so "abc12" gives 0 and "abcdef" gives 1.
    password.length < 6 -> 0
    else -> 1
}

/**
 * This follows the same code scheme with a threshold of 12 characters.
 */
internal fun validatePasswordMinLength12(password: String?): Int = when {
    password.isNullOrEmpty() -> {
        2
    }
    password.length < 12 -> {
        0
    }
    else -> {
        1
    }
}

internal fun validatePhone(phone: String?): Int = when {
    // The bare prefix "+380" counts as empty (2), as null does. Otherwise, for example,
    // "+38050123" has 9 characters and gives 0, while "+380501234567" has 13 and gives 1.
    !phone.isNullOrEmpty() && "+380" != phone -> {
        if (phone.length < 12) {
            0
        } else {
            1
        }
    }
    else -> 2
}

internal fun validateNotEmpty(string: String?): Int = when {
    string.isNullOrEmpty() -> 2
    else -> 1
}

fun isHashChar(it: Char) = it == '#'

fun logPhysChangeTariff(phone: String, clientId: String, tariffId: String, name: String) {
    val bundle = Bundle()
    bundle.putString("Phone", phone)
    bundle.putString("ClientId", clientId)
    bundle.putString("TariffId", tariffId)
    bundle.putString("Name", name)
    // The four values are sent under fixed keys as one PhysChangeTariff event.
    logEvent("PhysChangeTariff", bundle)
}

fun logPhysReqToConCounter(msisdn: String, counterState: Boolean, clientId: String) {
    val bundle = Bundle()
    bundle.putString("Phone", msisdn)
    bundle.putBoolean("IsHas", counterState)
    bundle.putString("ClientId", clientId)
    logEvent("PhysReqToConCounter", bundle)
}

fun logPhysReqToConPrivilege(msisdn: String, privilegeState: Boolean, clientId: String) {
    val bundle = Bundle()
    bundle.putString("Phone", msisdn)
    bundle.putBoolean("IsHas", privilegeState)
    bundle.putString("ClientId", clientId)
    logEvent("PhysReqToConPrivilege", bundle)
}

/**
 * The request for a connection with or without benefits (privileges): the same event as
 * logPhysReqToConPrivilege.
 */
fun logBenefitsEvent(msisdn: String, hasBenefits: Boolean, clientId: String) =
    logPhysReqToConPrivilege(msisdn, hasBenefits, clientId)

/**
 * "+380" is added only when missing, so "501234567" becomes "+380501234567".
 */
fun normalizePhone(msisdn: String): String = if (!msisdn.startsWith("+380")) {
    "+380$msisdn"
} else {
    msisdn
}

fun TextInputLayout.setErrorState(states: Boolean) {
    error = when {
        states -> " "
        else -> ""
    }
}

/**
 * The same as setErrorState: the single-space error marks the layout without a text.
 */
fun TextInputLayout.highlightError(states: Boolean) = setErrorState(states)

fun setHintAnimationEnabled(states: Boolean, vararg textInputLayouts: TextInputLayout) {
    // With no layouts passed, the loop does nothing.
    for (editText in textInputLayouts) {
        editText.isHintAnimationEnabled = states
    }
}

fun Activity.setLocale(languageCode: String) {
    val myLocale = Locale(languageCode)
    // The locale becomes the JVM default and is also set on the base context's resources.
    Locale.setDefault(myLocale)
    val res = baseContext.resources
    val conf = res.configuration
    conf.setLocale(myLocale)
    res.updateConfiguration(conf, res.displayMetrics)
    // DateUtils2 is called only after the configuration has been updated.
    DateUtils2.onLocaleChanged(this)
}

fun RecyclerView.scrollToPositionSafe(position: Int) {
    scrollToPosition(
        when {
            // Negative positions become 0 and positions at or past itemCount become the last index.
            // With no adapter, every position becomes 0.
            position < 0 -> 0
            // For example, itemCount 5 and position 9 give 4, and itemCount 0 gives 0.
            position >= adapter?.itemCount ?: 0 -> ((adapter?.itemCount ?: 0) - 1).coerceAtLeast(0)
            else -> position
        }
    )
}

fun Int.spToPx(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Adding 0.5 before truncating rounds positive results, so 15 at scaledDensity 1.5 gives 22.5,
    // then 23.0, then 23.
    return (this * metrics.scaledDensity + 0.5f).toInt()
}

/**
 * An event with two text parameters (the personal screens log the phone and the client id so).
 */
fun logEvent(key1: String, value1: String?, key2: String, value2: String?, event: String) {
    val bundle = Bundle()
    // Null values are stored as they are, so a missing phone or client id still produces the
    // event.
    bundle.putString(key1, value1)
    bundle.putString(key2, value2)
    logEvent(event, bundle)
}
