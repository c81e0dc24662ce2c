// The bucket behind the app's getFileAWS (stand-in for the S3 bucket), written for this project
// from its callers: a small HTTP file server that answers GET /<key> with the file <root>/<key>
// (PreviewImage/<name>, Category/<name>, ...). Wheel archives are not kept as files: a key
// Zip/<id>.zip is answered with the folder <root>/Zip/<id>/ packed on the fly with zip4j, encrypted
// with the given password (the app's R.string.zip_password), so that it extracts to <id>/....
//
// Start: java -cp <classes and zip4j> bucket.BucketServer <zipPassword> [root] [port]
// (root defaults to stubs/data/bucket, port to 8765). It listens on the loopback address only.
package bucket;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BucketServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final File root;
    private final String zipPassword;

    private BucketServer(File root, int port, String zipPassword) throws IOException {
        this.root = root.getCanonicalFile();
        this.zipPassword = zipPassword;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static BucketServer start(File root, int port, String zipPassword) throws IOException {
        BucketServer bucket = new BucketServer(root, port, zipPassword);
        bucket.server.start();
        return bucket;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String key = exchange.getRequestURI().getPath().substring(1);
            byte[] body = read(key);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String type = URLConnection.guessContentTypeFromName(key);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The object stored under key, or null when there is none. */
    private byte[] read(String key) throws IOException {
        File file = new File(root, key).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath())) return null;
        if (file.isFile()) return Files.readAllBytes(file.toPath());
        if (key.startsWith("Zip/") && key.endsWith(".zip")) {
            File folder = new File(file.getParentFile(), file.getName().substring(0, file.getName().length() - 4));
            if (folder.isDirectory()) return pack(folder);
        }
        return null;
    }

    private byte[] pack(File folder) throws IOException {
        File archive = File.createTempFile("bucket", ".zip");
        archive.delete();
        try (ZipFile zip = new ZipFile(archive, zipPassword.toCharArray())) {
            ZipParameters parameters = new ZipParameters();
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.AES);
            parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            zip.addFolder(folder, parameters);
            return Files.readAllBytes(archive.toPath());
        } finally {
            archive.delete();
        }
    }

    public static void main(String[] args) throws IOException {
        File root = new File(args.length > 1 ? args[1] : "stubs/data/bucket");
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 8765;
        BucketServer bucket = start(root, port, args[0]);
        System.out.println("Bucket " + root + " at http://localhost:" + bucket.port() + "/");
    }
}
