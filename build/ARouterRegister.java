// Build step that does what ARouter's Gradle plugin "arouter-register" does on a device build: it writes a
// register("...ARouter$$Root$$...") call for every generated route class into LogisticsCenter.loadRouterMap(),
// so that ARouter finds its routes without listing dex files (a JVM run under Robolectric has none).
// Usage: java -cp asm.jar ARouterRegister.java <arouter-api classes.jar> <target/classes>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;

/**
 * Collects the generated Root, Providers and Interceptors class names from the classes directory.
 * It then injects one register call per name into LogisticsCenter.loadRouterMap, taken from the
 * jar, and writes the patched class into the classes directory.
 */
public class ARouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws IOException {
        // args[1] is the compiled classes directory and args[0] the arouter-api jar; fewer than
        // two arguments end in an ArrayIndexOutOfBoundsException.
        Path classes = Paths.get(args[1]);
        List<String> routes = new ArrayList<>();
        Path dir = classes.resolve("com/alibaba/android/arouter/routes");
        // Without the routes directory the list stays empty, so loadRouterMap is written out with
        // nothing injected.
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "ARouter$$*.class")) {
                for (Path p : ds) {
                    String n = p.getFileName().toString();
                    // Group classes are not collected. Dropping the six characters of ".class"
                    // turns "ARouter$$Root$$app.class" into
                    // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
                    if (n.startsWith("ARouter$$Root$$") || n.startsWith("ARouter$$Providers$$") || n.startsWith("ARouter$$Interceptors$$"))
                        routes.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
                }
            }
        }
        // Sorting fixes the order of the injected calls and of the printed list, whatever order
        // the directory stream returned.
        Collections.sort(routes);
        byte[] original;
        try (ZipFile jar = new ZipFile(args[0])) {
            // If the jar has no LogisticsCenter entry, getEntry returns null and this line throws,
            // so nothing is written.
            original = jar.getInputStream(jar.getEntry(CENTER + ".class")).readAllBytes();
        }
        // COMPUTE_MAXS recomputes the stack size the injected LDC needs. The injection adds no
        // branches and leaves the stack empty, so the existing stack map frames stay valid.
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(original).accept(new ClassVisitor(Opcodes.ASM9, cw) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                // Only methods named loadRouterMap are rewritten, matched by name alone; every
                // other method is copied unchanged.
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go before each void RETURN in the method, so every exit path
                        // registers all routes; for routes [A, B] this emits ldc A, invokestatic
                        // register, ldc B, invokestatic register, return.
                        if (opcode == Opcodes.RETURN) {
                            for (String r : routes) {
                                super.visitLdcInsn(r);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        // Overwrites any LogisticsCenter.class already present in the classes directory.
        Path out = classes.resolve(CENTER + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, cw.toByteArray());
        System.out.println("ARouterRegister: " + routes.size() + " route classes registered: " + routes);
    }
}
