/*
 * Top-level Kotlin helpers shared across the app: unit and resource conversions, string and JSON
 * checks, view visibility and listener binding, coroutine timers, animated ViewPager2 paging and
 * deep copying. Density and resources are read through appContext, which comes from
 * BaseApplication.get(). Strings are read through activityContext, which prefers
 * BaseActivity.instance and otherwise uses the top activity. Each timer helper launches a flow in
 * the scope it is given and returns its Job, so cancelling that Job or the scope stops it.
 */
package com.obrelor.base.base

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.elvishew.xlog.XLog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

val appDensity: Float
    get() = BaseApplication.get().resources.displayMetrics.density

val appContext: Context
    get() = BaseApplication.get()

/**
 * Falls back to ActivityUtils.getTopActivity() only when BaseActivity.instance is null.
 */
val activityContext: Context
    get() = BaseActivity.instance ?: ActivityUtils.getTopActivity()

val Int.dp: Int
    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel; with density 2.75,
     * 10.dp is 27.5 + 0.5 = 28.0, which gives 28.
     */
    inline get() = (appDensity * this + 0.5f).toInt() //四舍五入取整

val Float.dp: Float
    /**
     * The Float form also adds 0.5 but does not truncate, so at density 2.0, 10f.dp is 20.5f.
     */
    inline get() = appDensity * this + 0.5f

val Int.px: Int
    /**
     * Pixels to dp: at density 2.75, 100.px is 36.36 + 0.5, which truncates to 36.
     */
    inline get() = (this / appDensity + 0.5f).toInt() //四舍五入取整

val Float.px: Float
    inline get() = this / appDensity + 0.5f

val Int.colorRes: Int
    get() {
        return ContextCompat.getColor(appContext, this)
    }

val Int.stringRes: String
    /**
     * Unlike colorRes and drawableRes, this resolves through activityContext.
     */
    inline get() = activityContext.getString(this)

val Int.drawableRes: Drawable?
    get() {
        return ContextCompat.getDrawable(appContext, this)
    }


fun String.safeToInt(defaultValue: Int = 0): Int {
    return try {
        // Non-numeric text, an empty string or a value outside the Int range such as "3000000000"
        // all make toInt throw, so each returns defaultValue.
        toInt()
    } catch (e: Exception) {
        defaultValue
    }
}

val String.jsonFormatted: String
    get() {
        return try {
            // Only a JSON object is pretty-printed; arrays, primitives or invalid text make
            // asJsonObject or parse throw, which yields "".
            GsonBuilder().setPrettyPrinting().create().toJson(JsonParser().parse(this).asJsonObject)
        } catch (e: Exception) {
            ""
        }
    }

fun List<String>.containStr(resource:String): Boolean {
    // An exact element match is checked first, then a case-sensitive substring match, so
    // listOf("abc").containStr("b") is true.
    if (contains(resource))
        return true
    this.forEach {
        if (it.contains(resource))
            return true
    }
    return false
}

fun String.containList(resource: List<String>): Boolean {
    resource.forEach {
        // Matching ignores case; an empty list gives false, and an empty string in the list
        // matches any receiver.
        if (this.contains(it, true))
            return true
    }
    return false
}

const val isShowFormattedLog = false

fun AppCompatEditText.setTextNoFilter(text: String) {
    // Filters are removed so text longer than a length filter can still be set, then restored;
    // they apply again only to later edits.
    val filterForLength: Array<InputFilter> = filters
    filters = emptyArray()
    setText(text)
    filters = filterForLength
}

inline fun Activity.screenH(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

inline fun Activity.screenW(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

inline fun Context.jumpUrl(url: String) {
    val intent = Intent()
    intent.action = "android.intent.action.VIEW"
    // NEW_TASK lets this start from a non-activity Context such as appContext; if nothing handles
    // the URI, startActivity throws ActivityNotFoundException.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.data = Uri.parse(url)
    startActivity(intent)
}

fun View.enable(enable: Boolean) {
    // Disabled views are drawn at half opacity as well as ignoring input.
    this.alpha = if (enable) 1.0f else 0.5f
    isEnabled = enable
}

inline fun View.visible(isVisible: Boolean) {
    // false maps to GONE, so the view also gives up its layout space; the invisible(Boolean) form
    // below keeps that space.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

inline fun View.invisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

inline fun View.gone() {
    this.visibility = View.GONE
}

inline fun View.invisible() {
    this.visibility = View.INVISIBLE
}

inline fun View.visible() {
    this.visibility = View.VISIBLE
}

inline fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}


inline fun <T : View> T.onClick(crossinline click: (view: T) -> Unit) {
    setOnClickListener {
        // Passes the typed receiver, so the callback gets T without a cast.
        click(this)
    }
}

fun View.setWidthHeight(width: Int, height: Int) {
    // The view must already have layout params; assigning them back requests a new layout.
    val layoutParams = this.layoutParams
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}

fun View.isClickOut(ev: MotionEvent, call: ((out: Boolean) -> Unit)? = null): Boolean {
    val arr = intArrayOf(0, 0)
    this.getLocationInWindow(arr)
    val top = arr[1]
    val left = arr[0]
    val bottom = top + this.height
    val right = left + this.width
    // Comparisons are strict, so a touch exactly on an edge counts as outside.
    val isOut = !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
    call?.invoke(isOut)
    return isOut
}

inline fun AppCompatEditText.addFilter(vararg filter: InputFilter) {
    val oldFilter = this.filters
    // copyOf pads the new slots with nulls, and arraycopy then fills them; one old filter plus two
    // new ones gives an array of three.
    val filterForLength = oldFilter.copyOf(oldFilter.size + filter.size)
    System.arraycopy(filter, 0, filterForLength, oldFilter.size, filter.size)
    this.filters = filterForLength
}

/**
 * Converts by serializing the receiver to JSON with a generic adapter and parsing that text as
 * clazz; fromJson returns null when the JSON is the literal null.
 */
fun <T : Any> Any.convert(clazz: Class<T>): T? {
    val moshi: Moshi = Moshi.Builder().build()
    val adapter: JsonAdapter<Any> = moshi.adapter(Any::class.java)
    val json = adapter.toJson(this)

    val moshi2: Moshi = Moshi.Builder().build()
    val adapter2: JsonAdapter<T> = moshi2.adapter(clazz)
    return adapter2.fromJson(json)
}

//定时器
fun timeFlowInterval(scope: CoroutineScope, timeMillis: Long, command: () -> Unit) = flow<Int> {
    // The first tick comes after one full interval, not at once, and ticks continue until the Job
    // or scope is cancelled.
    delay(timeMillis)
    while (true) {
        emit(0)
        delay(timeMillis)
    }
}.flowOn(Dispatchers.IO).onEach {
    command.invoke()
}.catch {
    XLog.e(it)
}.launchIn(scope)

@JvmName("timeFlowIntervalOn")
fun CoroutineScope.timeFlowInterval(timeMillis: Long, command: () -> Unit) = timeFlowInterval(this, timeMillis, command)

@JvmName("timeFlowOn")
fun CoroutineScope.timeFlow(delay: Long, target: () -> Unit) = timeFlow(this, delay, target)

//定时器一次
fun timeFlow(scope: CoroutineScope, interval: Long, command: () -> Unit) = flow<Int> {
    delay(interval)
    emit(0)
}.flowOn(Dispatchers.IO).onCompletion {
    // The cause is null only on normal completion, so cancelling the Job before the delay ends
    // skips command.
    if (it == null)
        command.invoke()
}.launchIn(scope)

//max:最大秒数 scope:协程范围
fun countDown(max: Int, scope: CoroutineScope, timeMillis: Long = 1000, onTick: (Int) -> Unit, onFinish: (() -> Unit)? = null) = flow<Int> {
    // max = 3 emits 3, 2, 1, 0: four ticks with three delays, no delay after 0, so onFinish
    // follows the last tick at once; a negative max emits nothing.
    for (i in max downTo 0) {
        emit(i)
        if (i != 0)
            delay(timeMillis)
    }
}.flowOn(Dispatchers.Main).onEach {
    onTick.invoke(it)
}.onCompletion {
    // onFinish is skipped when the countdown is cancelled or fails.
    if (it == null) {
        onFinish?.invoke()
    }
}.launchIn(scope)

/**
 * ViewPager2 实现动画
 */
fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long = 300,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // With a 1080 px page, moving from item 1 to item 3 drags 2160 px; moving backward gives a
    // negative distance.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag) //int值
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int  //在此可获取到属性动画生成的值（在这里为int类型）
        val currentPxToDrag: Float = (currentValue - previousValue).toFloat()
        // Only the change since the last frame is dragged, negated because a negative fake drag
        // advances the pager.
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag starts with the animation; onAnimationEnd ends it, and it also runs
            // after a cancel.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}


fun ViewPager2.bindFragment(fm: FragmentManager, lifecycle: Lifecycle, fragments: ArrayList<Fragment>): ViewPager2 {
    // Every other page stays alive; with four fragments the limit is 3, and with zero or one it is
    // -1, the ViewPager2 default.
    offscreenPageLimit = if (fragments.size - 1 > 0) fragments.size - 1 else -1//设置缓存数量
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Positions index directly into the given list, which must not shrink while bound.
            return fragments[position]
        }
    }
    return this
}

//防快速点击设置数组
fun setOnClick(views: Array<View?>, onClick: (View) -> Unit) {
    // Null entries are skipped; each remaining view calls onClick from
    // FastClickListener.onFastClick.
    views.forEach {
        it?.setOnClickListener(object : FastClickListener() {
            override fun onFastClick(v: View) {
                onClick.invoke(v)
            }
        })
    }
}

fun addAfterTextChanged(edits: Array<EditText?>, afterTextChanged: (String) -> Unit) {
    edits.forEach {
        it?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes the string "null", because Kotlin's toString on null
                // returns that text.
                afterTextChanged.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}

fun setOnCheck(btns: Array<AppCompatToggleButton>, onCheckedChange: (AppCompatToggleButton, Boolean) -> Unit) {
    btns.forEach {
        // The button from the array is passed rather than the listener's CompoundButton argument.
        it.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange.invoke(it, isChecked)
        }
    }
}


// The same three helpers in the forms their callers use: views listed as arguments, or an array
// as receiver.
@JvmName("setOnClickVararg")
fun setOnClick(vararg views: View?, onClick: (View) -> Unit) = setOnClick(arrayOf(*views), onClick)

/**
 * arrayOf(*this) copies into an Array<View?> so the array overload is chosen rather than this
 * extension.
 */
@JvmName("setOnClickArray")
fun Array<out View?>.setOnClick(onClick: (View) -> Unit) = setOnClick(arrayOf(*this), onClick)

@JvmName("addAfterTextChangedVararg")
fun addAfterTextChanged(vararg edits: EditText?, afterTextChanged: (String) -> Unit) = addAfterTextChanged(arrayOf(*edits), afterTextChanged)

@JvmName("addAfterTextChangedArray")
fun Array<out EditText?>.addAfterTextChanged(afterTextChanged: (String) -> Unit) = addAfterTextChanged(arrayOf(*this), afterTextChanged)

@JvmName("setOnCheckVararg")
fun setOnCheck(vararg btns: AppCompatToggleButton, onCheckedChange: (AppCompatToggleButton, Boolean) -> Unit) = setOnCheck(arrayOf(*btns), onCheckedChange)

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> T.deepCopy(): T? = try {
    val bos = ByteArrayOutputStream()
    // A non-Serializable receiver, or any failure while writing or reading such as a
    // non-serializable field, ends in the catch and returns null.
    if (this !is Serializable)
        throw CloneNotSupportedException("object is not Serializable")
    ObjectOutputStream(bos).use { out ->
        out.writeObject(this)
    }
    ObjectInputStream(ByteArrayInputStream(bos.toByteArray())).use {
        it.readObject() as T
    }
} catch (e: Exception) {
    null
}

/**
 * The inverse of positiveFlag: false gives 1 and true gives 0.
 */
val Boolean.negativeFlag: Int
    get() = if (!this) 1 else 0

val Boolean.positiveFlag: Int
    get() = if (this) 1 else 0
