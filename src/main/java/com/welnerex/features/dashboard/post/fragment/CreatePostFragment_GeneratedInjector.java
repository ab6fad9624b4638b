/*
 * Declares the single method through which a component injects dependencies into a
 * CreatePostFragment.
 */
package com.welnerex.features.dashboard.post.fragment;

public interface CreatePostFragment_GeneratedInjector {
    void injectCreatePostFragment(CreatePostFragment fragment);
}
