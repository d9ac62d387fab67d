package com.dorsaren.makipos.data.storage

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

data class LogoImage(
    @SerializedName("width")
    val width: Int = 0,

    @SerializedName("urlImage")
    val urlImage : String? = null,

    @SerializedName("path")
    val path : String? = null
): Serializable{
    // Resolved lazily; null when there is no path or the file does not exist
    @delegate:Transient
    val file by lazy { path?.let { File(path).takeIf { it.exists() } } }

    // Java deserialization skips the constructor, which alone sets up the transient delegate
    private fun readResolve(): Any = copy()

    companion object {
        /** What [file] resolves: the file at the image's path, or null when there is none or it does not exist. */
        @JvmStatic
        fun resolveFile(image: LogoImage): File? = image.path?.let { File(it).takeIf { f -> f.exists() } }
    }
}
