/*
 * Tests the JVM launch path: each test builds a Tellelio around a stub browser launcher, installs
 * it as the singleton and runs a blocking launch. One test checks that the request URL reaches the
 * browser launcher, and the other that a thrown message is recorded under the key and state pair.
 */
package dev.tellelio

import dev.tellelio.client.request.flow.AuthFlow
import dev.tellelio.compose.AuthFlowLauncher
import dev.tellelio.compose.JvmPlatformLauncher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

public class JvmPlatformLauncherTest {
    private fun launch(browserLauncher: BrowserLauncher) = Tellelio(JvmContainer(DesktopOptions(browserLauncher))).also {
        SingletonTellelioProvider.tellelio = it
        // runBlocking waits for the suspend launch to finish before also returns, so the
        // assertions see its effects.
        runBlocking { AuthFlowLauncher(JvmPlatformLauncher()).launch(AuthFlow.Initiation("url", "key", "state")) }
    }

    @Test
    public fun opensRequestUrl() {
        var opened = ""
        launch { opened = it }
        assertEquals("url", opened)
    }

    @Test
    public fun recordsLaunchFailure() {
        // error throws IllegalStateException with the message "gone", which is the value expected
        // in the map.
        assertEquals("gone", launch { error("gone") }.authFlowErrors["key" to "state"])
    }
}
