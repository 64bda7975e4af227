package app.util.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import app.common.Option
import app.consent2.NavControllerProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Single

/**
 * Shared static helpers (views, preferences, navigation, JSON, Rx). Java calls them as
 * CommonHelpers.x(...); the *$default forms take the Kotlin default mask of the callers.
 */
object CommonHelpers {

    // ---- null checks of @Provides results --------------------------------------------------

    @JvmStatic
    fun <T> checkNotNullMessage(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = checkNotNullMessage(value, message)

    @JvmStatic
    fun <T> requireNonNullWithMessage(value: T?, message: String): T = checkNotNullMessage(value, message)

    @JvmStatic
    fun <T> checkNotNullFromProvides(value: T?, message: String): T = checkNotNullMessage(value, message)

    @JvmStatic
    fun <T> firstNonNull(value: T?, fallback: T): T = value ?: fallback

    @JvmStatic
    fun <T : Any> wrapAsOptional(value: T?): Option<T> = Option.of(value)

    // ---- views -----------------------------------------------------------------------------

    /** VISIBLE when [visible], else [otherwise] (GONE by default). */
    @JvmStatic
    fun setVisibilityOrDefault(view: View, visible: Boolean, otherwise: Int) {
        view.visibility = if (visible) View.VISIBLE else otherwise
    }

    @JvmStatic
    fun setVisibilityOrDefault(view: View, visible: Boolean) = setVisibilityOrDefault(view, visible, View.GONE)

    /** Default bridge: bit 2 of [mask] set means [otherwise] was left out (GONE). */
    @JvmStatic
    fun setVisibilityOrDefault(view: View, visible: Boolean, otherwise: Int, mask: Int) =
        setVisibilityOrDefault(view, visible, if (mask and 2 != 0) View.GONE else otherwise)

    @JvmStatic
    @JvmName("setVisibilityOrDefault\$default")
    fun setVisibilityOrDefaultBridge(view: View, visible: Boolean, otherwise: Int, mask: Int) =
        setVisibilityOrDefault(view, visible, otherwise, mask)

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, otherwise: Int) = setVisibilityOrDefault(view, visible, otherwise)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = setVisibilityOrDefault(view, visible, View.GONE)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean, otherwise: Int) = setVisibilityOrDefault(view, visible, otherwise)

    /** Inflates [layoutId] into [root] (custom views, merge layouts). */
    @JvmStatic
    fun inflate(root: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(root.context).inflate(layoutId, root, true)

    /** Same as [inflate]: the layout becomes the content of [root]. */
    @JvmStatic
    fun inflateLayout(root: ViewGroup, layoutId: Int): View = inflate(root, layoutId)

    /** Inflates [layoutId] with the layout params of [parent] without attaching it (adapter items). */
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    /**
     * Called with a layout resource id (custom views pass R.layout.x) it inflates that layout into
     * [root]; called with a pixel value it sets the width of [root]. Resource ids carry a package
     * byte (0x7f......), pixel sizes never do.
     */
    @JvmStatic
    fun setWidth(root: View, layoutId: Int) {
        if (layoutId > 0 && layoutId ushr 24 != 0 && root is ViewGroup) {
            inflate(root, layoutId)
        } else {
            val params = root.layoutParams
            params.width = layoutId
            root.layoutParams = params
        }
    }

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    @JvmStatic
    fun translateXBy(view: View, dx: Float) {
        view.translationX = view.translationX + dx
    }

    @JvmStatic
    fun setAutoSizeTextEnabled(textView: TextView, enabled: Boolean) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            textView,
            if (enabled) TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM else TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )
    }

    /** Vertical list with a divider between the items. */
    @JvmStatic
    fun configureRecyclerView(recyclerView: RecyclerView) {
        RecyclerViewHelpers.configure(recyclerView)
    }

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView) = configureRecyclerView(recyclerView)

    // ---- activities ------------------------------------------------------------------------

    /** Lays the content out behind translucent status and navigation bars. */
    @JvmStatic
    fun setFullscreenMode(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    @JvmStatic
    fun openActivity(activity: Activity, target: Class<*>) {
        activity.startActivity(Intent(activity, target))
    }

    /** Starts [target] (with [extras]) and finishes [activity]. */
    @JvmStatic
    fun changeActivity(activity: Activity, target: Class<*>, extras: Bundle) {
        activity.startActivity(Intent(activity, target).putExtras(extras))
        activity.finish()
    }

    @JvmStatic
    fun changeActivity(activity: Activity, target: Class<*>) {
        activity.startActivity(Intent(activity, target))
        activity.finish()
    }

    // ---- navigation ------------------------------------------------------------------------

    /** Navigates by [actionId] only when the current destination has that action. */
    @JvmStatic
    fun navigateSafely(navController: NavController, actionId: Int, bundle: Bundle?) {
        val destination = navController.currentDestination ?: return
        if (destination.getAction(actionId) != null) {
            navController.navigate(actionId, bundle)
        }
    }

    @JvmStatic
    fun navigateSafely(navController: NavController, actionId: Int) = navigateSafely(navController, actionId, null)

    @JvmStatic
    fun navigateSafely(provider: NavControllerProvider, actionId: Int) =
        navigateSafely(provider.navController, actionId, null)

    /** Default bridge: bit 4 of [mask] set means no [bundle]; [unused] is the left-out default. */
    @JvmStatic
    fun navigateSafely(navController: NavController, actionId: Int, unused: Int, bundle: Bundle?, mask: Int) =
        navigateSafely(navController, actionId, if (mask and 4 != 0) null else bundle)

    @JvmStatic
    fun navigateSafely(provider: NavControllerProvider, actionId: Int, unused: Int, bundle: Bundle?, mask: Int) =
        navigateSafely(provider.navController, actionId, unused, bundle, mask)

    @JvmStatic
    @JvmName("navigateSafely\$default")
    fun navigateSafelyBridge(provider: NavControllerProvider, actionId: Int, unused: Int, bundle: Bundle?, mask: Int) =
        navigateSafely(provider.navController, actionId, unused, bundle, mask)

    /**
     * Navigates by [actionId], first popping the back stack up to [popUpTo] (0: nothing popped).
     * Default bridge: bit 2 of [mask] means no [popUpTo], bit 4 no [bundle].
     */
    @JvmStatic
    fun navigate(provider: NavControllerProvider, actionId: Int, popUpTo: Int, bundle: Bundle?, mask: Int) {
        val popUpToId = if (mask and 2 != 0) 0 else popUpTo
        val options = if (popUpToId != 0) NavOptions.Builder().setPopUpTo(popUpToId, false).build() else null
        provider.navController.navigate(actionId, if (mask and 4 != 0) null else bundle, options)
    }

    @JvmStatic
    fun navigateBack(navController: NavController) {
        navController.navigateUp()
    }

    // ---- shared preferences ----------------------------------------------------------------

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun setBoolean(preferences: SharedPreferences, key: String, value: Boolean) = putBoolean(preferences, key, value)

    @JvmStatic
    fun putInt(preferences: SharedPreferences, key: String, value: Int) =
        preferences.edit().putInt(key, value).apply()

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) =
        preferences.edit().putString(key, value).apply()

    @JvmStatic
    fun setString(preferences: SharedPreferences, key: String, value: String?) = putString(preferences, key, value)

    @JvmStatic
    fun removeKey(preferences: SharedPreferences, key: String) = preferences.edit().remove(key).apply()

    @JvmStatic
    fun getStringWithDefault(preferences: SharedPreferences, key: String, defaultValue: String?): String? =
        preferences.getString(key, defaultValue)

    /** Default bridge: bit 4 of [mask] set means no default (null). */
    @JvmStatic
    fun getStringWithDefault(preferences: SharedPreferences, key: String, defaultValue: String?, mask: Int): String? =
        preferences.getString(key, if (mask and 4 != 0) null else defaultValue)

    // ---- JSON ------------------------------------------------------------------------------

    /** The gson map of a capability's "data" as a JsonObject. */
    @JvmStatic
    fun toJsonObject(map: LinkedTreeMap<*, *>): JsonObject = Gson().toJsonTree(map).asJsonObject

    /** The string at [key], null when absent or JSON null. */
    @JvmStatic
    fun getStringField(json: JsonObject, key: String): String? {
        val element = json.get(key)
        return if (element == null || element.isJsonNull) null else element.asString
    }

    // ---- strings ---------------------------------------------------------------------------

    /** [label] with its first [count] characters upper-cased (relative dates: "today, " -> "Today, "). */
    @JvmStatic
    fun formatTLabel(label: String, count: Int): String {
        val end = minOf(count, label.length)
        return label.substring(0, end).uppercase() + label.substring(end)
    }

    @JvmStatic
    fun withTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    /** The part of [text] from [marker] on (the whole text when the marker is absent). */
    @JvmStatic
    fun substringFromMarker(text: String, marker: String): String {
        val index = text.indexOf(marker)
        return if (index < 0) text else text.substring(index)
    }

    // ---- Lorranor favourites (app.rx.mapping.LorranorDao) ------------------------------------

    /** The device (serial number + program) has a user favourite stored. */
    @JvmStatic
    fun hasUserFavourite(dao: app.rx.mapping.LorranorDao, deviceKey: String): Boolean =
        dao.findUserFavouriteForDevice(deviceKey).isNotEmpty()

    @JvmStatic
    fun hasStoredUserSettingsForDevice(dao: app.rx.mapping.LorranorDao, deviceKey: String): Boolean =
        hasUserFavourite(dao, deviceKey)

    /** The device has any favourite (default or user) stored. */
    @JvmStatic
    fun hasSettingsForDevice(dao: app.rx.mapping.LorranorDao, deviceKey: String): Boolean =
        dao.findFavouritesForDevice(deviceKey).isNotEmpty()

    /** The stored devices (one per program) of a hearing aid, read when subscribed. */
    @JvmStatic
    fun findLorranorDevicesStream(dao: app.rx.mapping.LorranorDao, serialNumber: String): io.reactivex.Flowable<app.rx.mapping.LorranorDevice> =
        io.reactivex.Flowable.defer { io.reactivex.Flowable.fromIterable(dao.findDevicesBySerialNumber(serialNumber)) }

    // ---- Rx / LiveData ---------------------------------------------------------------------

    @JvmStatic
    fun <A : Any, B : Any> zipToPair(first: Single<A>, second: Single<B>): Single<Pair<A, B>> =
        Single.zip(first, second, io.reactivex.functions.BiFunction { a: A, b: B -> Pair(a, b) })

    /** All results in the order of [singles]; an empty list when there are none. */
    @JvmStatic
    fun <T : Any> zipAllSingles(singles: Iterable<Single<T>>): Single<List<T>> {
        val list = singles.toList()
        if (list.isEmpty()) return Single.just(emptyList())
        @Suppress("UNCHECKED_CAST")
        return Single.zip(list) { results -> results.map { it as T } }
    }

    @JvmStatic
    fun <T> nonNullValue(liveData: LiveData<T>): T = liveData.value!!

    @JvmStatic
    fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) {
        liveData.observe(owner, Observer { value -> if (value != null) action(value) })
    }

    // == pairing ==

    /** The noise variant a hearing aid's tinnitus-sound modulation stands for (OFF when switched off). */
    @JvmStatic
    fun fromLorranorModulation(
        modulation: com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic.LorranorModulation
    ): com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity =
        if (!modulation.enabled) com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity.OFF
        else com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity.valueOf(
            modulation.type.name.removePrefix("MODULATION_"))

    /** The hearing aid's modulation type for a noise variant; OFF keeps the default type (written disabled). */
    @JvmStatic
    fun toModulationType(
        entity: com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity
    ): com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic.LorranorModulation.Type =
        if (!entity.isModulationEnabled) com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic.LorranorModulation.Type.MODULATION_DEFAULT
        else com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic.LorranorModulation.Type.valueOf(
            "MODULATION_" + entity.name)

    /** HearingAidSide.isLeft(): only LEFT is the left side (BOTH and UNKNOWN are not). */
    @JvmStatic
    fun isLeft(side: com.telvotro.ble.domain.HearingAidSide): Boolean = side == com.telvotro.ble.domain.HearingAidSide.LEFT

    /** Side.toHearingAidSide(): the BLE side of a domain side. */
    @JvmStatic
    fun toHearingAidSide(side: com.ixtatix.domain.Side): com.telvotro.ble.domain.HearingAidSide = when (side) {
        com.ixtatix.domain.Side.LEFT -> com.telvotro.ble.domain.HearingAidSide.LEFT
        com.ixtatix.domain.Side.RIGHT -> com.telvotro.ble.domain.HearingAidSide.RIGHT
        else -> com.telvotro.ble.domain.HearingAidSide.BOTH
    }

    /** The stored device of a hearing aid (serial number) for one program, empty when not stored. */
    @JvmStatic
    fun findLorranorDevice(dao: app.rx.mapping.LorranorDao, serialNumber: String, programId: Int): io.reactivex.Maybe<app.rx.mapping.LorranorDevice> =
        findLorranorDevicesStream(dao, serialNumber).filter { it.programId == programId }.firstElement()

    /** The hearing-care professional's (default) favourite stored for a hearing aid's program; empty when none is stored. */
    @JvmStatic
    fun findFavouritesFor(dao: app.rx.mapping.LorranorDao, serialNumber: String, programId: Int): io.reactivex.Maybe<app.rx.mapping.LorranorFavourites> =
        findLorranorDevice(dao, serialNumber, programId).flatMap { device ->
            io.reactivex.Maybe.fromCallable<app.rx.mapping.LorranorFavourites> { dao.findDefaultFavouriteForDevice(device.id) }
        }

    /** The program ids of both sides of a pair, left side's first, each id once. */
    @JvmStatic
    fun <T : Any> combineSides(left: Single<out List<T>>, right: Single<out List<T>>): io.reactivex.Flowable<T> =
        Single.zip(left, right, io.reactivex.functions.BiFunction { l: List<T>, r: List<T> -> (l + r).distinct() })
            .flattenAsFlowable { it }

    /** A connected hearing aid as the analytics events describe it: side, revisions, style, model, brand and programs. */
    @JvmStatic
    fun toConnectedHearingAid(device: app.ble.hearingaid.HearingAid): app.hearingaid2.HearingAid =
        app.hearingaid2.HearingAid(
            c.h.a.b.e.m.m.a.b(device.side), device.softwareRevision, device.firmwareRevision,
            device.hearingAidStyle?.name, device.modelName, device.vendorBrand?.name,
            device.getPrograms().map { BleHelpers.toHearingAidProgram(it) })

    // == end pairing ==

    // == fitness ==
    /**
     * Wraps one IFTTT trigger event in the payload the trigger endpoint takes: the trigger id of the
     * event's kind (battery low 1, connection established 2, connection lost 3, hearing aid turned
     * on 4, mute changed 5, program changed 6, volume changed 7), the event as the only message and
     * the event's own meta id as message id, so a resent event is recognised as the same message.
     */
    @JvmStatic
    fun <T : app.ifttt3.IftttTriggerEvent> toIftttPayload(event: T): app.ifttt3.IftttTriggerPayload<T> {
        val triggerId = when (event) {
            is app.ifttt3.IftttTriggerEvent.BatteryLowEvent -> 1
            is app.ifttt3.IftttTriggerEvent.ConnectionEstablishedEvent -> 2
            is app.ifttt3.IftttTriggerEvent.ConnectionLostEvent -> 3
            is app.ifttt3.IftttTriggerEvent.ConnectionRestoredEvent -> 4
            is app.ifttt3.IftttTriggerEvent.MuteStateChangedEvent -> 5
            is app.ifttt3.IftttTriggerEvent.ProgramChangedEvent2 -> 6
            is app.ifttt3.IftttTriggerEvent.VolumeChangedEvent2 -> 7
            else -> throw IllegalArgumentException("Unknown IFTTT event $event")
        }
        return app.ifttt3.IftttTriggerPayload(triggerId, listOf(event), event.meta.id)
    }

    /**
     * Opens the Room database with a passphrase: the database's own password from the encryption
     * manager (created on first use under the database name), through SQLCipher's open-helper factory.
     */
    @JvmStatic
    fun attachEncryption(builder: androidx.room.RoomDatabase.Builder<*>, encryptionManager: app.crypto.manager.EncryptionManager, name: String) {
        val passphrase = encryptionManager.getOrCreatePassword(name).toByteArray(Charsets.UTF_8)
        builder.openHelperFactory(net.sqlcipher.database.SupportFactory(passphrase))
    }
    // == end fitness ==

    // == data: hearing-aid readings of the analytics sources ==

    /** HearingAidInfo.toDevice(): the analytics device of a hearing aid (its side and serial number). */
    @JvmStatic
    fun toDevice(info: app.ble.hearingaid.HearingAidInfo): app.hearingaid2.Device =
        app.hearingaid2.Device(c.h.a.b.e.m.m.a.b(info.side), info.serialNumber)

    /** ProgramEntry.toProgramType(): the app's kind of a hearing-aid program (as its HearingAidProgram has it). */
    @JvmStatic
    fun toProgramType(entry: app.pairing3.ProgramEntry): com.ixtatix.domain.ProgramType =
        BleHelpers.toHearingAidProgram(entry).programType

    /** HearingAidInfo.toActiveProgramAnalyticsEntity(): the aid's device with its active program (type and rank). */
    @JvmStatic
    fun toHearingAidModel(info: app.ble.hearingaid.HearingAidInfo): app.fitness.model2.ActiveProgramAnalyticsEntity {
        val program = info.program
        return app.fitness.model2.ActiveProgramAnalyticsEntity(toDevice(info), toProgramType(program), program.rank)
    }

    /** The name an analytics event gives a soundscape (the constant's name, e.g. SPEECH_IN_NOISE). */
    @JvmStatic
    fun toSoundscapeName(soundscape: com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData.Soundscape): String =
        soundscape.name

    // == end data ==
}
