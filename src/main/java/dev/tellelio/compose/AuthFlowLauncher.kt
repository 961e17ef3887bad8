/*
 * Launches an auth flow in a browser through a launcher supplied by the platform, kept across
 * recompositions in Compose. launch passes the initiation to that launcher with empty headers and
 * default options. Any Exception thrown there goes to the launcher's logException instead of
 * reaching the caller.
 */
package dev.tellelio.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dev.tellelio.client.request.flow.AuthFlow

@Composable
public expect fun rememberAuthFlowLauncher(): AuthFlowLauncher

@Composable
public fun rememberAuthFlowLauncher(platformLauncher: AuthFlowLauncher.PlatformLauncher): AuthFlowLauncher =
    remember { AuthFlowLauncher(platformLauncher) }

public class AuthFlowLauncher(private val platformLauncher: PlatformLauncher) {
    public suspend fun launch(initiation: AuthFlow.Initiation) {
        try {
            platformLauncher.launchBrowser(initiation, emptyMap(), PlatformOptions())
        } catch (e: Exception) {
            // CancellationException is an Exception, so cancelling the suspended launch is logged
            // here rather than rethrown.
            platformLauncher.logException("Auth flow launch failed", e)
        }
    }

    public interface PlatformLauncher {
        public suspend fun launchBrowser(
            initiation: AuthFlow.Initiation,
            headers: Map<String, String>,
            options: PlatformOptions,
        )

        public fun logException(msg: String, e: Exception)
    }

    public class PlatformOptions
}
