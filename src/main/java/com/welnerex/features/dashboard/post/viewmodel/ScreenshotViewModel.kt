/*
 * Builds and submits posts made of a text summary, image URLs and tags, and uploads picture bytes
 * whose result the UI observes through imageUploaded. uploadPicture sets progressData to true and
 * collects the repository flow in viewModelScope. createPost turns its inputs into a widget list
 * and returns a LiveData that emits Loading, then a loaded or failed ViewState. Both paths set
 * progressData back to false on a success or an error result.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.models.ScreenshotRequestModel
import com.welnerex.features.dashboard.post.models.StringResponse
import com.welnerex.features.dashboard.post.models.Widget
import com.welnerex.features.dashboard.post.repository.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ScreenshotViewModel @Inject constructor(private val postRepo: PostRepository) : BaseViewModel() {

    var imageUploaded: MutableLiveData<StringResponse> = MutableLiveData()

    var progressData = MutableLiveData<Boolean>()

    /**
     * Work starts only once the returned LiveData is observed. onStart emits Loading before the
     * repository produces its first result. With the default empty tags, no TAG widget is sent.
     */
    fun createPost(description : String, imgUrls : ArrayList<String>, tags : ArrayList<String> = ArrayList()): LiveData<ViewState<CardModel>> = liveData {

      val model = createPostRequest(description,imgUrls,tags)
      postRepo.createPost(model).onStart {
        emit(ViewState.Loading)
      }.collect{
        when(it){
          is ResultWrapper.NetworkError,is ResultWrapper.GenericError->{
            progressData.postValue(false)
            emit(ViewState.LoadFailed())
          }
          is ResultWrapper.Success->{
            progressData.postValue(false)
            emit(ViewState.ContentLoaded(it.value))
          }
        }
      }
    }

  /**
   * Widgets are added in a fixed order: SUMMARY, IMAGE, TAG. Null or empty input leaves its widget
   * out, so all-empty input sends an empty list. For example, description "hi", no images and tags
   * ["a"] give [SUMMARY, TAG].
   */
  private fun createPostRequest(
    description: String?,
    imgUrls: ArrayList<String>?,
    tags:  ArrayList<String>
  ): ScreenshotRequestModel {
    val screenshotRequestModel = ScreenshotRequestModel()
    screenshotRequestModel.widgets = ArrayList()
    if (description != null && description.isNotEmpty()) {
      val summaryWidget = Widget()
      summaryWidget.text = description
      summaryWidget.type = "SUMMARY"
      screenshotRequestModel.widgets!!.add(summaryWidget)
    }
    if (imgUrls != null && imgUrls.size > 0) {
      val imageWidget = Widget()
      imageWidget.imgUrls = imgUrls
      imageWidget.type = "IMAGE"
      screenshotRequestModel.widgets!!.add(imageWidget)
    }
    if (tags.isNotEmpty()) {
      val imageWidget = Widget()
      imageWidget.value = tags
      imageWidget.type = "TAG"
      screenshotRequestModel.widgets!!.add(imageWidget)
    }
    return screenshotRequestModel

  }

    /**
     * Progress is posted before the coroutine starts, so it shows before any result arrives.
     */
    fun uploadPicture(stream: ByteArray) {
        progressData.postValue(true)

        viewModelScope.launch {
            postRepo.uploadPicture(stream).collect {
             when(it){
               is ResultWrapper.Success->{
                 // Cleared before the upload is published, so the post it starts can show progress
                 // again. setValue is allowed here because viewModelScope runs on the main thread.
                 progressData.setValue(false)
                 // A null value ends the upload with progress off but nothing published.
                 it.value?.let {
                   imageUploaded.setValue(it)
                 }
               }
               is ResultWrapper.NetworkError,is ResultWrapper.GenericError->{
                 progressData.postValue(false)
               }
             }
            }
        }
    }
}
