/*
 * Creates PostRepository instances for Dagger. Each get() call pulls a PostAPIs and a Gson from
 * their providers and passes both to the constructor. create() only wraps the two providers.
 * newInstance() is the direct constructor path for callers that already hold both dependencies.
 */
package com.welnerex.features.dashboard.post.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepository_Factory implements Factory<PostRepository> {
    private final Provider<PostAPIs> retrofitProvider;

    private final Provider<Gson> gsonProvider;

    public PostRepository_Factory(Provider<PostAPIs> retrofitProvider, Provider<Gson> gsonProvider) {
        this.retrofitProvider = retrofitProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PostRepository get() {
        return newInstance(retrofitProvider.get(), gsonProvider.get());
    }

    public static PostRepository_Factory create(Provider<PostAPIs> retrofitProvider,
        Provider<Gson> gsonProvider) {
        return new PostRepository_Factory(retrofitProvider, gsonProvider);
    }

    public static PostRepository newInstance(PostAPIs retrofit, Gson gson) {
        return new PostRepository(retrofit, gson);
    }
}
