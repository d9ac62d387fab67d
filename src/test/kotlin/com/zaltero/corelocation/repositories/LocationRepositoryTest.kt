/*
 * Tests LocationRepositoryImp against an HTTP server in this process that imitates a CouchDB peer.
 * Before each test, startCouchDb() starts a new server on a free loopback port. Its handler
 * records database names and posted bodies in fields the tests read, and it answers 503 to
 * everything until serverUp is set. Each test points the shared LocationConfigurationRepository at
 * that server, clears the stored history, and registers positions. It then checks the stored
 * states and how many requests reached the server.
 */
package com.zaltero.corelocation.repositories

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.zaltero.corelocation.CoreLocationConfiguration
import com.zaltero.corelocation.Engine
import com.zaltero.corelocation.model.Location
import com.zaltero.corelocation.model.StateLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.Date

/** Location tracking: positions are kept on the device and sent to the CouchDB engine configured for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationRepositoryTest {
    private lateinit var server: HttpServer
    /**
     * Volatile because the server's handler thread reads it while the test thread sets it.
     */
    @Volatile private var serverUp = false
    /**
     * Filled only by PUT requests, with the request path stripped of slashes.
     */
    private val databases = mutableSetOf<String>()
    /**
     * The UTF-8 bodies of every request that is neither HEAD nor PUT, in arrival order.
     */
    private val posted = mutableListOf<String>()

    @Before
    fun startCouchDb() {
        // A CouchDB-like peer on this machine: HEAD/PUT a database, POST documents into it.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val name = exchange.requestURI.path.trim('/')
            val status = when {
                // Checked first, so while the server is down nothing is recorded, whatever the
                // method.
                !serverUp -> 503
                exchange.requestMethod == "HEAD" -> if (name in databases) 200 else 404
                exchange.requestMethod == "PUT" -> { databases += name; 201 }
                else -> { posted += exchange.requestBody.readBytes().toString(Charsets.UTF_8); 201 }
            }
            val body = if (exchange.requestMethod == "HEAD") ByteArray(0) else "{\"ok\":true}".toByteArray()
            // A length of -1 tells HttpServer there is no body, which a HEAD reply requires; the
            // JSON reply is 11 bytes.
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.write(body)
            // Closing the exchange ends the response and frees the connection for the next
            // request.
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Every position is stamped with the current time, starts as UNREGISTER and is keyed to the
     * same employee; only the coordinates differ.
     */
    private fun location(latitude: Double, longitude: Double) =
        Location(latitude = latitude, longitude = longitude, date = Date(), timestamp = System.currentTimeMillis(),
            state = StateLocation.UNREGISTER.value, key = mapOf("employee" to "E-7"))

    @Test
    fun positionsKeptWhileTheServerIsDownAreSentBySync() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        // Set before the repository is created, so the repository is built with this server's URL
        // and database name.
        LocationConfigurationRepository.getInstance(context).setConfiguration(CoreLocationConfiguration(
            10, Engine.CouchDB("http://127.0.0.1:${server.address.port}/", "positions"), trackLocation = true))
        val repository = LocationRepositoryImp(context)
        // Without this, rows left by another test would break the exact counts asserted below.
        repository.clearHistorical()

        repository.registerLocation(location(-12.04, -77.03))
        repository.registerLocation(location(-12.05, -77.04))
        // While the server answers 503, both positions stay stored as UNREGISTER.
        assertEquals(listOf(StateLocation.UNREGISTER.value, StateLocation.UNREGISTER.value),
            repository.retrieveLastLocations().first().map { it.state })
        assertTrue(posted.isEmpty())

        // Once the server is up, syncLocations must send the backlog.
        serverUp = true
        repository.syncLocations()
        val stored = repository.retrieveLastLocations().first()
        assertEquals(listOf(StateLocation.REGISTER.value, StateLocation.REGISTER.value), stored.map { it.state })
        // Only a PUT adds names, so this shows the database was created under the configured name,
        // once.
        assertEquals(setOf("positions"), databases)
        assertEquals(1, posted.size)
        // One request carries both stored positions, so the backlog went out as a single batch.
        assertTrue(posted[0].contains("-12.05") && posted[0].contains("-12.04"))

        // The next position goes out at once, and nothing is left pending.
        repository.registerLocation(location(-12.06, -77.05))
        // The count rises from 1 to 2: the new position was sent by registerLocation itself.
        assertEquals(2, posted.size)
        assertEquals(3, repository.retrieveLastLocations().first().count { it.state == StateLocation.REGISTER.value })
    }

    @Test
    fun withoutTrackingOnlyTheLastPositionIsKept() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        // Up from the start, so each registration can be sent at once.
        serverUp = true
        LocationConfigurationRepository.getInstance(context).setConfiguration(CoreLocationConfiguration(
            10, Engine.CouchDB("http://127.0.0.1:${server.address.port}/", "positions"), trackLocation = false))
        val repository = LocationRepositoryImp(context)
        repository.clearHistorical()

        repository.registerLocation(location(-12.04, -77.03))
        repository.registerLocation(location(-13.50, -71.97))
        val stored = repository.retrieveLastLocations().first()
        // Two registrations leave a single stored row, the later one at latitude -13.50, even
        // though both were posted.
        assertEquals(1, stored.size)
        assertEquals(-13.50, stored[0].latitude, 0.0)
        assertEquals(2, posted.size)
    }
}
