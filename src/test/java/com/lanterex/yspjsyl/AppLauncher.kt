package com.lanterex.yspjsyl

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (mvn -q test-compile exec:exec@run): starts the replacement server and the app
 * from its launcher activity under Robolectric, prints the shown screen, then takes a user's
 * touches as lines on standard input, each followed by the new screen:
 *   tap <visible text or id>   type <id> <text>   back   wait <ms>   rotate
 *   open <activity class under com.lanterex.yspjsyl> [name=value ...]   pick <file>
 * The screen is as tall as the tests' (h2400dp), so that whole lists show.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w400dp-h2400dp")
class AppLauncher {
    companion object {
        private lateinit var server: StubServer

        /** In the app's sandbox, so that the host's player can read the server's store. */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("server.root.url", server.rootUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        @JvmStatic
        fun main(args: Array<String>) {
            java.util.logging.LogManager.getLogManager().reset()
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    @Test
    fun run() {
        val host = AppHost()
        host.playServedMedia(server.store)
        host.launch()
        println(host.screenText())
        for (line in System.`in`.bufferedReader().lineSequence()) {
            val words = line.trim().split(Regex("\\s+"), limit = 3)
            try {
                when (words[0]) {
                    "tap" -> host.tap(line.trim().substringAfter(" ").trim())
                    "type" -> host.type(words[1], words.getOrElse(2) { "" })
                    "back" -> host.back()
                    "rotate" -> host.rotate()
                    "wait" -> host.waitFor(words[1].toLong())
                    "open" -> host.open(words[1], line.trim().split(Regex("\\s+")).drop(2))
                    "pick" -> host.pick(File(line.trim().substringAfter(" ").trim()))
                    "" -> continue
                    else -> { println("? tap <text|id> | type <id> <text> | back | wait <ms> | rotate | open <activity> [name=value ...] | pick <file>"); continue }
                }
            } catch (e: IllegalArgumentException) {
                println(e.message)
                continue
            }
            println(host.screenText())
            if (host.closed) break
        }
    }
}
