/*
 * Wraps the injected PostAPIs client for creating and editing posts and tip cards, uploading
 * images, documents and video, and fetching link and coin data. Most methods build a request, then
 * pass a lambda that calls PostAPIs to NetworkHelper.safeApiCall, which returns the Flow the
 * caller collects. The only shared state is the injected API and Gson, so calls need no particular
 * order. getCoinsData builds its own flow on the IO dispatcher instead, and getEvents blocks and
 * returns a Jsoup document directly.
 */
package com.welnerex.features.dashboard.post.repository

import com.google.gson.Gson
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.createshortvideo.model.VideoResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.UrlInfoModel
import com.welnerex.features.dashboard.post.models.CoinsList
import com.welnerex.features.dashboard.post.models.PollRequestModel
import com.welnerex.features.dashboard.post.models.PostRequestModel
import com.welnerex.features.dashboard.post.models.QuoteRequestModel
import com.welnerex.features.dashboard.post.models.ScreenshotRequestModel
import com.welnerex.features.dashboard.post.models.ShareLinkRequestModel
import com.welnerex.features.dashboard.post.models.StringResponse
import com.welnerex.features.dashboard.post.models.TipCardModel
import com.welnerex.features.dashboard.post.models.TipCardResponse
import com.welnerex.features.dashboard.post.models.VideoRequestModel
import com.welnerex.tracking.AppEventTracker
import java.io.InputStream
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@Singleton
class PostRepository@Inject constructor(
    private val retrofit: PostAPIs,
    val gson: Gson
) {
    /**
     * Each createPost overload forwards its model to the PostAPIs createPost overload with the
     * same parameter type, picked at compile time from the argument's declared type.
     */
    suspend fun createPost(userData: PostRequestModel): Flow<ResultWrapper<CardModel>> {
        return NetworkHelper.safeApiCall {
            retrofit.createPost(
                userData
            )
        }
    }

    suspend fun createPost(userData: PollRequestModel): Flow<ResultWrapper<CardModel>> {
        return NetworkHelper.safeApiCall {
            retrofit.createPost(
                userData
            )
        }
    }

    suspend fun createPost(userData: ShareLinkRequestModel): Flow<ResultWrapper<CardModel>> {
        return NetworkHelper.safeApiCall {
            retrofit.createPost(
                userData
            )
        }
    }

    suspend fun createPost(userData: ScreenshotRequestModel): Flow<ResultWrapper<CardModel>> {
        return NetworkHelper.safeApiCall {
            retrofit.createPost(
                userData
            )
        }
    }

    suspend fun createPost(userData: QuoteRequestModel): Flow<ResultWrapper<CardModel>> {
        return NetworkHelper.safeApiCall {
            retrofit.createPost(
                userData
            )
        }
    }

    /**
     * Unlike the other overloads, the video post result arrives inside a ResponseDataWrapper, so
     * callers unwrap one more level to reach the CardModel.
     */
    suspend fun createPost(userData: VideoRequestModel): Flow<ResultWrapper<ResponseDataWrapper<CardModel>>> {
        return NetworkHelper.safeApiCall {
            retrofit.createPost(
                userData
            )
        }
    }

    /**
     * The map is handed to the API unchanged.
     */
    suspend fun getLinkDetails(userData: WeakHashMap<String, String>): Flow<ResultWrapper<ResponseDataWrapper<UrlInfoModel>>> {
        return NetworkHelper.safeApiCall {
            retrofit.getLinkDetails(
                userData
            )
        }
    }

    suspend fun getCoinsData(): Flow<ResultWrapper<CoinsList>> {
        return flow {
            // The raw text is patched before parsing: every "||" becomes "$", and every "#N/A"
            // becomes a default coin image address.
            var response = getCoinData()
            response = response.replace("||", "$")
            response = response.replace(
                "#N/A", "https://assets.example/coins/default_coin.png"
            )
            // Only Success is emitted, so a fetch or Gson parse exception is not turned into a
            // ResultWrapper here and reaches the collector instead.
            emit(ResultWrapper.Success(gson.fromJson(response, CoinsList::class.java)))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Tip cards also go through PostAPIs createPost, but they yield a TipCardResponse rather than
     * a CardModel.
     */
    suspend fun postTipCard(
        tipData: TipCardModel
    ): Flow<ResultWrapper<TipCardResponse>> {
        return NetworkHelper.safeApiCall {
            retrofit.createPost(
                tipData
            )
        }
    }

    suspend fun editPostTipCard(
        cardId: String,
        tipData: TipCardModel
    ): Flow<ResultWrapper<TipCardResponse>> {
        return NetworkHelper.safeApiCall {
            // cardId picks the post to replace, and tipData holds its new contents.
            retrofit.editPost(
                cardId,
                tipData
            )
        }
    }

    suspend fun uploadPicture(
        inputStream: ByteArray
    ): Flow<ResultWrapper<StringResponse>> {
        val requestFile = inputStream.toRequestBody("image/*".toMediaTypeOrNull())
        val imgUploadRequest =
            MultipartBody.Part.createFormData("file", "file.jpg", requestFile)

        return NetworkHelper.safeApiCall {
            retrofit.uploadPicture(
                imgUploadRequest
            )
        }
    }

    suspend fun uploadFile(
        inputStream: ByteArray,
        fileName: String
    ): Flow<ResultWrapper<StringResponse>> {
        var extension: String
        var header: String

        // ".docx" is checked first since it also contains ".doc"
        when {
            // The match is a substring test anywhere in the name, so "report.docx.pdf" is still
            // sent as a Word document.
            fileName.contains(".docx") -> {
                extension = ".docx"
                header = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            }
            fileName.contains(".doc") -> {
                header = "application/msword"
                extension = ".doc"
            }
            else -> {
                // Every other name falls through to here, so "notes.txt" is uploaded as
                // application/pdf under the name "file.pdf".
                header = "application/pdf"
                extension = ".pdf"
            }
        }

        val requestFile = inputStream.toRequestBody(header.toMediaTypeOrNull())
        val imgUploadRequest =
            MultipartBody.Part.createFormData("file", "file$extension", requestFile)

        return NetworkHelper.safeApiCall {
            // Documents reuse the picture upload endpoint, and only the media type and file name
            // tell them apart.
            retrofit.uploadPicture(
                imgUploadRequest
            )
        }
    }

    suspend fun uploadVideo(
        inputStream: InputStream,
        uploadUrl: String
    ): Flow<VideoResultWrapper<StringResponse>> {

        //convert inputStream to ByteArray
        val bytesData = inputStream.buffered().use { it.readBytes() }

        // The line above reads the whole video into memory, and use closes the stream even if
        // reading fails.
        val bytesRequest = bytesData.toRequestBody("media/mp4".toMediaType())

        // safeApiCallVideo returns a VideoResultWrapper rather than a ResultWrapper, so callers
        // handle video results separately.
        return NetworkHelper.safeApiCallVideo {
            retrofit.uploadVideo(
                bytesRequest, uploadUrl
            )
        }
    }

    /**
     * Runs on the calling thread with no dispatcher switch, so it must not be called from the main
     * thread.
     */
    fun getEvents(url: String): Document? {
        var document: Document? = null
        try {
            // Jsoup fetches the page with an HTTP GET and parses it as HTML.
            document = Jsoup.connect(url).get()
        } catch (e: Exception) {
            // Any failure, whether a network, HTTP status or parse error, is reported as
            // non-fatal, and the method then returns null.
            AppEventTracker.trackNonFatalExceptions(e)
        }
        return document
    }
}
