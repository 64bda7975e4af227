/*
 * Downloads the app's privacy policy PDF inside a Maybe. It tries paths for language, country and
 * English in turn through the FTP service and saves into the app's files directory. It then emits
 * the local path or an error.
 */
package app.privacy.download

import app.util.helpers.CommonHelpers
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import java.io.File

class PrivacyPolicyDownloader(
        private val request: ConsentDependencies
) : MaybeOnSubscribe<String> {
    override fun subscribe(emitter: MaybeEmitter<String>) {
        // distinct drops repeated candidates: with language code en, the first and last paths
        // match, so that path is tried once. The country lookup blocks the subscribing thread.
        val possibleUrlList = listOf<String>(
                "/on/${request.systemInfoRepository.appName}/legal_docs/${request.localeRepository.languageCode().toLowerCase()}/privacy_policy.pdf",
                "/on/${request.systemInfoRepository.appName}/legal_docs/${request.localeRepository.resolveCountry().blockingGet()}/privacy_policy.pdf",
                "/on/${request.systemInfoRepository.appName}/legal_docs/en/privacy_policy.pdf"
        ).distinct()

        var successFileUrl: String? = null
        // Tries the candidate paths in order and stops at the first successful download
        for (urlPath in possibleUrlList) {

            // Slashes become underscores, so each candidate maps to a single flat file name inside
            // filesDir.
            val destFile = File(request.systemInfoRepository.context.filesDir, CommonHelpers.substringFromMarker(urlPath.replaceFirst("on/",""),"/legal_docs/").replace("/", "_"))
            val isSuccessDownloading = request.ftpService.downloadFile(urlPath, destFile)

            if (isSuccessDownloading) {
                successFileUrl = destFile.path
                break
            }

        }

        // Once the subscriber has disposed, nothing is emitted.
        if (emitter.isDisposed) {
            return
        }

        // The error is emitted only after every candidate path has failed.
        successFileUrl?.let {
            emitter.onSuccess(it)
        } ?: emitter.onError(IllegalStateException("File is missing. Probably FTP problem."))

    }
}
