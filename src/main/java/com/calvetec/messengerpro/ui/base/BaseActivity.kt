/*
 * Gives activities an injected view model and a view binding, each subclass supplying the binding,
 * the injection call and its view setup. The view model's onCreate runs last, after observers and
 * views are in place.
 */
package com.calvetec.messengerpro.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.di.component.DaggerActivityComponent
import com.calvetec.messengerpro.di.module.ActivityModule

import javax.inject.Inject

/**
 * Injects the activity before the framework restores its state, then sets the binding's root as
 * the content view, registers observers and lets the subclass set up its views.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    @Inject
    lateinit var viewModel: VM

    lateinit var binding: VB

    abstract fun getViewBinding(): VB

    protected abstract fun injectDependencies(activityComponent: ActivityComponent)

    protected abstract fun setupView(savedInstanceState: Bundle?)

    protected open fun setupObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModel is lateinit, so reading it before this call throws
        // UninitializedPropertyAccessException.
        injectDependencies(buildActivityComponent())
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupObservers and setupView, which may read it.
        binding = getViewBinding()
        setContentView(binding.root)
        setupObservers()
        setupView(savedInstanceState)
        viewModel.onCreate()
    }

    /**
     * A new component is built on each onCreate, wrapping this activity in its own ActivityModule
     * on top of the application-wide component.
     */
    private fun buildActivityComponent() =
        DaggerActivityComponent
            .builder()
            .applicationComponent((application as MyApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
}
