/*
 * Opens an auth flow's request URL with the desktop browser launcher from the shared Tellelio
 * container, and logs platform exceptions at SEVERE. If opening throws, the error message goes to
 * the flow's response handler under the initiation's client key and state, then the exception is
 * rethrown.
 */
package dev.tellelio.compose

import dev.tellelio.JvmContainer
import dev.tellelio.SingletonTellelioProvider
import dev.tellelio.client.request.flow.AuthFlow
import dev.tellelio.client.request.flow.AuthFlowUserAgentResponseHandler
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class JvmPlatformLauncher : AuthFlowLauncher.PlatformLauncher {
    override suspend fun launchBrowser(
        initiation: AuthFlow.Initiation,
        headers: Map<String, String>,
        options: AuthFlowLauncher.PlatformOptions,
    ) {
        // This cast throws ClassCastException when the singleton's container is not a
        // JvmContainer, and it sits outside the try, so that failure never reaches onError.
        val container = SingletonTellelioProvider.tellelio.container as JvmContainer
        try {
            container.desktopOptions.browserLauncher
                .open(initiation.requestUrl)
        } catch (e: Exception) {
            // Report the failure to the flow before rethrowing, even if the caller was cancelled.
            withContext(NonCancellable) {
                // runCatching keeps a failure inside error reporting from replacing the original
                // exception e.
                runCatching {
                    AuthFlowUserAgentResponseHandler(SingletonTellelioProvider.tellelio).onError(
                        clientKey = initiation.clientKey,
                        state = initiation.state,
                        error = e.message
                    )
                }
            }
            throw e
        }
    }

    override fun logException(msg: String, e: Exception) {
        logger.log(Level.SEVERE, msg, e)
    }

    private companion object {
        val logger = Logger.getLogger(JvmPlatformLauncher::class.java.name)
    }
}
