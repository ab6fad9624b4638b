package com.welnerex.features.dashboard.post.viewmodel
