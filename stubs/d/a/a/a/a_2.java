// Stand-in for the obfuscated commons-io FileUtils: hands on to the real one.
package d.a.a.a;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

import org.apache.commons.io.FileUtils;

public final class a_2 {
    private a_2() {
    }

    public static void a(File source, File destination) throws IOException {
        FileUtils.copyFile(source, destination);
    }

    public static Collection<File> a(File directory, String[] extensions, boolean recursive) {
        return FileUtils.listFiles(directory, extensions, recursive);
    }
}
