package inflation

import android.content.Context
import android.view.LayoutInflater

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
