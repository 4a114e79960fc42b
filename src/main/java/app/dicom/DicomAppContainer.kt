/*
 * Wires the app's shared services once from the application object, in declaration order. The
 * first init block builds the Room database by hand: it loads the generated implementation class
 * by reflection, checks the supplied migration specs and type converters against the ones the
 * database declares, and then builds the disk caches, the content source and the repository on top
 * of it. The second init block creates one request logger that the receiver manager and the server
 * connection share, and later fields depend on both. Reordering declarations can leave a
 * dependency unset when it is read.
 */
package app.dicom

import android.app.ActivityManager
import android.content.Context
import cache.CacheDirectory
import app.codec.BaselineJpegCodec
import app.codec.Jpeg2000Codec
import app.source.ContentUriSource
import app.download2.Repository
import app.download2.SettingsStore
import app.invalidation.PaintDelegate
import app.invalidation.SerialExecutor
import app.download2.SourceRequest
import app.mega.CloudLinkResolver
import app.mega.GoogleDriveResolver
import app.mega.LinkDownloader
import app.mega.MegaClient
import app.mega.MegaLinkResolver
import app.mega.PCloudResolver
import app.mega.ShareLinkResolver
import app.dicom.move.DicomClient as DecryptionKeys
import app.pacs.PacsReceiverManager
import app.pacs.PacsRetriever
import app.pacs.PacsStore
import app.pacs.RequestLogger
import app.pacs.ServerConnection
import app.subscription.SubscriptionManager
import app.transform.CodecRegistry
import app.viewer.ui.MeasurementStore
import com.lanrovik.dicomviewer.CoronaryApp
import com.lanrovik.dicomviewer.data.db.AppDatabase
import dicom.codec.PixelDecoder
import java.io.File
import java.util.BitSet
import routing.RouteRequest

/**
 * Dependency container built from [CoronaryApp].
 *
 * The memory budget scales with the device: ~1/16 of total RAM clamped to
 * [64 MB, 384 MB], with a 96 MB ceiling on low-RAM devices.
 */
class DicomAppContainer(app: CoronaryApp) {

    /** Application context. */
    @JvmField val appContext: Context = app.applicationContext

    @JvmField val settings: SettingsStore = SettingsStore(app)

    val measurements = MeasurementStore(app)

    @JvmField val progressFlow: u7.s0_2<app.download2.VideoPlaylist?> = u7.j0.b(null)

    @JvmField val eventFlow: u7.i0_2<Any> = u7.j0.a(4, 1, t7.a_2.DROP_OLDEST)

    /** Disk cache under `dicom/entries`: a quarter of the free space, clamped to [256 MB, 2 GB]. */
    @JvmField val cacheStore: CacheDirectory

    /** Content source backed by its own spool cache under `dicom/spool`. */
    @JvmField val downloader: ContentUriSource

    @JvmField val dicomRepository: Repository

    /**
     * Runs before maxCacheSize and everything below it. It can read only the fields declared above
     * it.
     */
    init {
        // Room database "dicom-index.db" with the migration from version 1 to 2.
        val toVersion = 2
        val fromVersion = 1
        if ("dicom-index.db".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        val callbacks = ArrayList<Any>()
        val typeConverters = ArrayList<Any>()
        val autoMigrationSpecs = ArrayList<Any>()
        val migrationContainer = d4.e_2(1)
        val migrationsNotRequiredFrom = LinkedHashSet<Int>()
        val migrations = arrayOf(AppDatabase.MIGRATION_1_2)
        val migrationVersions = HashSet<Int>()
        migrationVersions.add(fromVersion)
        migrationVersions.add(toVersion)
        migrationContainer.b(*migrations)
        // Both ends of the manual migration must be absent from the set of start versions allowed
        // to fall back destructively. Here that set stays empty, so the loop finds nothing.
        for (version in migrationVersions) {
            if (migrationsNotRequiredFrom.contains(version)) {
                throw IllegalArgumentException(
                    "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version"
                )
            }
        }
        val openHelperFactory = a4.c_2(22)
        // A safe cast. If the service is missing, the journal mode falls back to 2 instead of
        // throwing.
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Write-ahead logging (3) unless the device is low on RAM.
        val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
        val config = PaintDelegate(
            app,
            openHelperFactory,
            migrationContainer,
            callbacks,
            journalMode,
            migrationsNotRequiredFrom,
            typeConverters,
            autoMigrationSpecs,
        )

        // Instantiates the generated "<Name>_Impl" class next to AppDatabase.
        val fullPackage = AppDatabase::class.java.getPackage()!!.name
        // Strips the package so nested classes map to underscores, e.g.
        // "com.lanrovik.dicomviewer.data.db.AppDatabase" becomes "AppDatabase", then
        // "AppDatabase_Impl" loaded from the same package.
        var canonicalName = AppDatabase::class.java.canonicalName!!
        // With no package, the canonical name is used whole. Otherwise the package and its dot are
        // cut off.
        if (fullPackage.length != 0) {
            canonicalName = canonicalName.substring(fullPackage.length + 1)
        }
        val implName = canonicalName.replace('.', '_') + "_Impl"
        // Only the three listed reflection failures are rewrapped. Other errors, such as a missing
        // no-argument constructor, propagate as they are.
        val instance: Any = try {
            val implClass = Class.forName(
                if (fullPackage.length == 0) implName else "$fullPackage.$implName",
                true,
                AppDatabase::class.java.classLoader,
            )
            implClass.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for ${AppDatabase::class.java.canonicalName}. $implName does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor ${AppDatabase::class.java.canonicalName}")
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.canonicalName}")
        }
        val database = instance as AppDatabase
        val autoMigrationSpecMap = database.requiredAutoMigrations as MutableMap<Class<*>, Any>
        // The open helper is built from the same config that carries the journal mode chosen
        // above.
        database.internalOpenHelper = database.createOpenHelper(config)

        // Every required auto migration spec must be supplied, and every supplied one must be used.
        val usedSpecs = BitSet()
        for (specClass in database.getRequiredAutoMigrations() as Set<Class<*>>) {
            var foundIndex = -1
            // Scans from the last supplied spec backwards, so when several specs match, the one
            // added latest is used.
            for (index in autoMigrationSpecs.indices.reversed()) {
                if (specClass.isAssignableFrom(autoMigrationSpecs[index].javaClass)) {
                    usedSpecs.set(index)
                    foundIndex = index
                    break
                }
            }
            if (foundIndex < 0) {
                throw IllegalArgumentException("A required auto migration spec (${specClass.canonicalName}) is missing in the database configuration.")
            }
            autoMigrationSpecMap.put(specClass, autoMigrationSpecs[foundIndex])
        }
        // Rejects any supplied spec that no required class claimed. Duplicates that lost to a
        // later match count as unused too.
        for (index in autoMigrationSpecs.indices.reversed()) {
            if (!usedSpecs.get(index)) {
                throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            }
        }

        // Auto migrations are only added where no migration from 1 to 2 is registered yet.
        for (migration in database.getAutoMigrations(autoMigrationSpecMap) as List<x5.a_2>) {
            val registered = migrationContainer.a
            // The lookup always uses the constant versions 1 and 2, not the versions of the auto
            // migration in hand.
            val containsKey = if (registered.containsKey(fromVersion)) {
                ((registered[fromVersion] as Map<*, *>?) ?: emptyMap<Any, Any>()).containsKey(toVersion)
            } else {
                false
            }
            if (!containsKey) {
                migrationContainer.b(migration)
            }
        }
        AppDatabase.unwrapOpenHelper(j4.p_2::class.java, database.getOpenHelper()) as j4.p_2?
        AppDatabase.unwrapOpenHelper(j4.a_2::class.java, database.getOpenHelper()) as j4.a_2?
        val writeAheadLogging = config.blendMode == 3
        database.getOpenHelper().setWriteAheadLoggingEnabled(writeAheadLogging)
        database.callbacks = config.colorFilter as ArrayList<*>
        database.queryExecutor = m.a_2.j
        database.transactionExecutor = SerialExecutor()

        // Every required type converter must be supplied, and every supplied one must be used.
        val usedConverters = BitSet()
        // Each converter class of each declaring class is matched to the last assignable supplied
        // instance. The result is stored in observers, keyed by converter class.
        for ((daoClass, converterClasses) in database.getTypeConverters() as Map<Class<*>, List<Class<*>>>) {
            for (converterClass in converterClasses) {
                var foundIndex = -1
                for (index in typeConverters.indices.reversed()) {
                    if (converterClass.isAssignableFrom(typeConverters[index].javaClass)) {
                        usedConverters.set(index)
                        foundIndex = index
                        break
                    }
                }
                if (foundIndex < 0) {
                    throw IllegalArgumentException("A required type converter ($converterClass) for ${daoClass.canonicalName} is missing in the database configuration.")
                }
                database.observers.put(converterClass, typeConverters[foundIndex])
            }
        }
        // As with the specs, every supplied converter must have matched at least once or
        // construction fails.
        for (index in typeConverters.indices.reversed()) {
            if (!usedConverters.get(index)) {
                throw IllegalArgumentException("Unexpected type converter ${typeConverters[index]}. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
            }
        }

        // The budget is taken from free space at construction. For example, 10 GB free gives 2.5
        // GB, which is lowered to 2 GB; 600 MB free gives 150 MB, which is raised to 256 MB.
        cacheStore = CacheDirectory(
            root = File(app.cacheDir, "dicom/entries"),
            maxBytes = app.cacheDir.usableSpace.floorDiv(4).coerceAtLeast(256L * 1024 * 1024).coerceAtMost(2048L * 1024 * 1024),
        )
        // The spool cache has its own directory and computes its own budget, so together the two
        // caches can reach 4 GB.
        downloader = ContentUriSource(
            app,
            CacheDirectory(
                root = File(app.cacheDir, "dicom/spool"),
                maxBytes = app.cacheDir.usableSpace.floorDiv(4).coerceAtLeast(256L * 1024 * 1024).coerceAtMost(2048L * 1024 * 1024),
            ),
        )
        // The codec list keeps its order: the five PixelDecoder codecs first, then the baseline
        // JPEG and JPEG 2000 singletons.
        dicomRepository = Repository(
            database,
            downloader,
            cacheStore,
            CodecRegistry(
                listOf(
                    PixelDecoder.BASELINE_CODEC,
                    PixelDecoder.LOSSLESS_CODEC,
                    PixelDecoder.JPEG_LS_CODEC,
                    PixelDecoder.NATIVE_CODEC,
                    PixelDecoder.RLE_CODEC,
                ) + BaselineJpegCodec.INSTANCE + Jpeg2000Codec.INSTANCE,
            ),
            settings,
            LinkDownloader(
                MegaClient(),
                listOf(
                    CloudLinkResolver.YANDEX_DISK,
                    GoogleDriveResolver.INSTANCE,
                    ShareLinkResolver(0),
                    ShareLinkResolver(1),
                    MegaLinkResolver(),
                    PCloudResolver(),
                    CloudLinkResolver.DROPBOX,
                ),
                File(app.cacheDir, "dicom/remote"),
                PaymentLambda(0, 0) as (Int, String) -> Unit,
            ),
        )
    }

    /** Memory budget derived from the device's total RAM. */
    @JvmField val maxCacheSize: Long = run {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
        // Tighter ceiling on low-RAM devices.
        val ceiling = if (am.isLowRamDevice) 96L * 1024 * 1024 else 384L * 1024 * 1024
        (info.totalMem / 16).coerceIn(64L * 1024 * 1024, ceiling)
    }

    /** Default dispatcher limited to two parallel tasks. */
    @JvmField val ioDispatcher: r7.u_2 = r7.j0.a.G(2)

    /** Scope with a supervisor job on the default dispatcher. */
    @JvmField val scope: w7.c_2 = r7.a0_2.a(u6.c_2.i(r7.a0_2.b(), r7.j0.a))

    /** A source to open that comes from outside the home screen (files screen, a received study). */
    @JvmField val openRequest: u7.s0_2<SourceRequest?> = u7.j0.b(null)

    /** A route to show, with the paywall when asked (the reminder notification). */
    @JvmField val routeRequests: u7.s0_2<RouteRequest?> = u7.j0.b(null)

    /**
     * Uses its own CodecRegistry built from the app, separate from the list-based one the
     * repository received. It must be set before the next init block reads it.
     */
    @JvmField val fileStorage = PacsStore(app, CodecRegistry(app))

    @JvmField val sessionManager: PacsReceiverManager

    @JvmField val remoteClient: ServerConnection

    init {
        // One logger shared by the receiver manager and the server connection.
        val requestLogger = RequestLogger()
        // Receives the shared scope, so this field must be declared after scope.
        sessionManager = PacsReceiverManager(app, fileStorage, requestLogger, scope)
        // The client gets the same store, logger, scope and session manager as the receiver
        // manager. The key argument is "CORONARY_" plus the version text before any '-', cut to at
        // most seven characters.
        remoteClient = ServerConnection(
            app,
            fileStorage,
            requestLogger,
            DecryptionKeys("CORONARY_" + "1.0.0".substringBefore('-').take(7)),
            sessionManager,
            scope,
        )
    }

    @JvmField val preferenceStore = SubscriptionManager(app)

    /**
     * Declared after both init blocks because it needs remoteClient and dicomRepository to be
     * already set.
     */
    @JvmField val syncManager = PacsRetriever(app, remoteClient, dicomRepository)

    /**
     * Starts false and holds only the latest value.
     */
    @JvmField val busyFlow: u7.s0_2<Boolean> = u7.j0.b(false)
}
