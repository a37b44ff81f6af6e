/*
 * Rewrites each AAR path given on the command line with the Jetifier processor and its default
 * config, first writing each result to a sibling path ending in .jetified and then moving that
 * file back over the original, and prints how many libraries the processor reports as modified.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TransformationResult;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/** Rewrites support-library names to AndroidX in the AARs given, in place (build-res.sh step 1). */
@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) throws Exception {
        Set<FileMapping> mappings = new HashSet<>();
        for (String arg : args) {
            File in = new File(arg);
            mappings.add(new FileMapping(in, new File(in.getPath() + ".jetified")));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        TransformationResult result = processor.transform2(mappings, true, false);
        for (FileMapping m : mappings) {
            // REPLACE_EXISTING is required because the original AAR is still in place at this
            // point.
            Files.move(m.getTo().toPath(), m.getFrom().toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("jetified " + result.getNumberOfLibsModified() + " AARs");
    }
}
