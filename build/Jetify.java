// Build step that does what the Android Gradle build's Jetifier does for a device build: it rewrites the old
// support-library names (android.support.*) in a library's classes to their AndroidX names, for libraries
// published without that conversion (SmartRefreshLayout 2.0.5, ARouter 1.5.2).
// Usage: java -cp asm.jar:asm-commons.jar Jetify.java <classes dir> <package dir> ...
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites in place every .class file under each named package directory, renaming support-library
 * types through MAP.
 */
public class Jetify {
    /**
     * Entries are tried in order and the first matching prefix wins, so
     * "android/support/v4/view/ViewPager" must come before the broader "android/support/v4/view/".
     * Prefixes without a trailing slash also match longer names:
     * "android/support/v4/app/FragmentActivity" becomes "androidx/fragment/app/FragmentActivity".
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // The part after the prefix is kept, so "android/support/v4/view/ViewCompat"
                // becomes "androidx/core/view/ViewCompat"; a name matching no prefix comes back as
                // is.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        int n = 0;
        // args[0] is the classes root and each later argument a package path below it; missing
        // directories are skipped without a message.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            // The file list is collected and the stream closed before any file is rewritten.
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : files) {
                // No maxs or frames are computed: renaming changes only names, and ClassRemapper
                // also renames the types inside the existing frames.
                ClassWriter cw = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(cw, remapper), 0);
                // A second run finds no android/support names left, so it rewrites the files
                // without changing their content.
                Files.write(p, cw.toByteArray());
                n++;
            }
        }
        // n counts every class written, including those in which nothing was renamed.
        System.out.println("Jetify: " + n + " classes rewritten to AndroidX names");
    }
}
