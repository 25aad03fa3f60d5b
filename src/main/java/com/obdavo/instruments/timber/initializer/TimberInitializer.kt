/*
 * Runs as a startup component that sets up amount formatting: create passes Defaults.Key and the
 * incoming context to AmountFormatter.setup, and the class also acts as an Instrument.
 */
package com.obdavo.instruments.timber.initializer

import android.content.Context
import app.config.Defaults
import formatting.AmountFormatter
import holder.DelegateHolder
import instrument.Instrument
import startup.ComponentInitializer
import trees.Trees

class TimberInitializer : ComponentInitializer<Unit>, Instrument {

    /**
     * An empty list means this initializer waits on no other ComponentInitializer.
     */
    override fun dependencies(): List<Class<out ComponentInitializer<*>>> =
        listOf()

    private val treeRegistry = Trees.Registry()
    private val lazyDelegate = lazy {
        val delegate: Any? = null
        delegate!!
        DelegateHolder(null, this)
    }

    override fun create(context: Context) {
        val applicationContext: Context = context.applicationContext
        val defaultValue = Defaults.value
        AmountFormatter.setup(Defaults.Key, context)
    }
}
