package com.dorsaren.makipos.start;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app on the JVM, Robolectric being the host (mvn -q test-compile exec:exec@start): checks that the
 * application class and the launcher activity of src/main/AndroidManifest.xml are in the build, then runs
 * {@link AppRun}, which creates the application from the manifest and launches the launcher activity. The backend
 * stand-in (stubs/server) is started first on a free port of this machine, and the app's setting points at it.
 */
public final class Launcher {
    public static void main(String[] args) throws Exception {
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), StandardCharsets.UTF_8);
        List<String> missing = new ArrayList<>();
        for (String name : new String[] {applicationOf(manifest), launcherOf(manifest)}) {
            try {
                Class.forName(name, false, Launcher.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                missing.add(name);
            }
        }
        if (!missing.isEmpty()) {
            System.err.println("Cannot start: not in the build yet (build/sources.txt): " + String.join(", ", missing));
            System.exit(2);
        }
        Class<?> backend = Class.forName("makipos.backend.BackendServer");
        Object server = backend.getConstructor().newInstance();
        String url = (String) backend.getMethod("start", int.class).invoke(server, 0);
        System.setProperty("makipos.backend.url", url);
        System.out.println("backend stand-in: " + url);
        Result result = JUnitCore.runClasses(AppRun.class);
        backend.getMethod("stop").invoke(server);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static String applicationOf(String manifest) {
        String pkg = find(manifest, "package=\"([^\"]+)\"");
        String app = find(manifest, "<application[^>]*android:name=\"([^\"]+)\"");
        return app.startsWith(".") ? pkg + app : app;
    }

    /** The activity whose intent filter holds the LAUNCHER category. */
    static String launcherOf(String manifest) {
        String pkg = find(manifest, "package=\"([^\"]+)\"");
        Matcher m = Pattern.compile("<activity\\s[^>]*android:name=\"([^\"]+)\"[^>]*[^/]>(.*?)</activity>", Pattern.DOTALL).matcher(manifest);
        while (m.find()) {
            if (m.group(2).contains("android.intent.category.LAUNCHER")) {
                return m.group(1).startsWith(".") ? pkg + m.group(1) : m.group(1);
            }
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) throw new IllegalStateException("manifest lacks " + regex);
        return m.group(1);
    }
}
