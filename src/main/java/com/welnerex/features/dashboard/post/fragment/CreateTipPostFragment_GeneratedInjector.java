/*
 * Declares the single method through which a component injects dependencies into a
 * CreateTipPostFragment.
 */
package com.welnerex.features.dashboard.post.fragment;

public interface CreateTipPostFragment_GeneratedInjector {
    void injectCreateTipPostFragment(CreateTipPostFragment fragment);
}
