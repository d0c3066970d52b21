/*
 * Gives fragments an injected view model and a lazily inflated view binding. Injection, observer
 * registration and the view model's onCreate all happen in onCreate, before any view exists;
 * setupView follows once the framework reports the view created.
 */
package com.calvetec.messengerpro.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.di.component.DaggerFragmentComponent
import com.calvetec.messengerpro.di.component.FragmentComponent
import com.calvetec.messengerpro.di.module.FragmentModule

import javax.inject.Inject

/**
 * The binding is inflated on first use, so data handed to the fragment by its host before the
 * view exists lands in the same views that onCreateView then returns.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    @Inject
    lateinit var viewModel: VM

    /**
     * Inflated without a parent on first read and kept for the fragment's lifetime, so every
     * onCreateView returns this same root.
     */
    val binding: VB by lazy { inflate(layoutInflater, null, false) }

    protected abstract fun injectDependencies(fragmentComponent: FragmentComponent)

    protected abstract fun setupView(view: View)

    protected open fun setupObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireContext is available here because onCreate follows onAttach; the module is built
        // around this fragment so its view models live in this fragment's store.
        injectDependencies(buildFragmentComponent())
        super.onCreate(savedInstanceState)
        setupObservers()
        viewModel.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    private fun buildFragmentComponent() =
        DaggerFragmentComponent
            .builder()
            .applicationComponent((requireContext().applicationContext as MyApplication).applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
}
