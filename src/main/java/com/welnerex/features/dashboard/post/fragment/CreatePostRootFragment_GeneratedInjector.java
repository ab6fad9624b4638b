/*
 * Declares the single method through which a component injects dependencies into a
 * CreatePostRootFragment.
 */
package com.welnerex.features.dashboard.post.fragment;

public interface CreatePostRootFragment_GeneratedInjector {
    void injectCreatePostRootFragment(CreatePostRootFragment fragment);
}
