package testing

import java.io.File
import java.net.Socket

/**
 * Orthanc with its DICOMweb plugin, its storage in [dir], on the loopback [port], once it listens;
 * [users] (a JSON object of names and passwords) turns Basic auth on.
 */
fun startOrthanc(dir: File, port: Int, users: String?): Process {
    val plugin = listOf("/usr/share/orthanc/plugins/libOrthancDicomWeb.so", "/usr/lib/orthanc/libOrthancDicomWeb.so.1.7").first { File(it).exists() }
    val config = File(dir, "orthanc.json")
    config.writeText(
        """{ "StorageDirectory": "${dir.path}/db", "IndexDirectory": "${dir.path}/db", "HttpPort": $port,
            "DicomServerEnabled": false, "RemoteAccessAllowed": false, "AuthenticationEnabled": ${users != null},
            ${if (users != null) "\"RegisteredUsers\": $users," else ""}
            "Plugins": [ "$plugin" ], "DicomWeb": { "Enable": true, "Root": "/dicom-web/" } }""",
    )
    val orthanc = ProcessBuilder("Orthanc", config.path).redirectErrorStream(true).redirectOutput(File(dir, "log")).start()
    repeat(100) {
        if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return orthanc
        Thread.sleep(100)
    }
    orthanc.destroy()
    throw AssertionError("Orthanc did not listen on $port")
}
