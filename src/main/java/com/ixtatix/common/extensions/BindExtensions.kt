package com.ixtatix.common.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/** Lazily found child view of this view (looked up on first use). */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.bind(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, ViewChildLookup(this, id) as () -> T)

/** Lazily found view of this fragment's view; throws when the fragment has no view yet. */
@Suppress("UNCHECKED_CAST")
fun <T : View> Fragment.bind(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, FragmentViewLookup(this, id) as () -> T)

/** Lazily found view of this activity's content. */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.bind(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, ActivityViewLookup(this, id) as () -> T)
