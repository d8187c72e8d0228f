// Build tool (run by tools/android-build.sh): rewrites the android.support fragment classes that
// eventbus 3.2.0's ErrorDialog classes name to their androidx names, as Android's Jetifier does.
// Arguments: the folder of the classes to read, the folder to write them to.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    private static final String SUPPORT = "android/support/v4/app/";
    private static final String ANDROIDX = "androidx/fragment/app/";

    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String internalName) {
                return internalName.startsWith(SUPPORT) ? ANDROIDX + internalName.substring(SUPPORT.length()) : internalName;
            }
        };
        List<Path> classes;
        try (Stream<Path> files = Files.walk(in)) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
            Path target = out.resolve(in.relativize(file).toString());
            Files.createDirectories(target.getParent());
            Files.write(target, writer.toByteArray());
        }
    }
}
