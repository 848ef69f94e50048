import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;

import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ExternalModuleDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * The start: does the host's part for the compiled build script. Gradle would call
 * {@code init(project, services)} and then {@code run()} on it; here a real Gradle project made by
 * Gradle's ProjectBuilder, with the Android Gradle plugin applied, takes its place.
 */
public final class BuildScriptRunner {

    public static void main(String[] args) {
        // args[0] must name the project directory; with no argument this throws
        // ArrayIndexOutOfBoundsException.
        final Project project = configure(new File(args[0]));
        final ApplicationExtension android = project.getExtensions().getByType(ApplicationExtension.class);
        final ApplicationDefaultConfig defaultConfig = android.getDefaultConfig();
        // getByName throws UnknownDomainObjectException if the project has no build type named
        // release.
        final ApplicationBuildType release = android.getBuildTypes().getByName("release");
        System.out.println("compileSdk " + android.getCompileSdk());
        System.out.println("applicationId " + defaultConfig.getApplicationId());
        System.out.println("minSdk " + defaultConfig.getMinSdk());
        System.out.println("targetSdk " + defaultConfig.getTargetSdk());
        System.out.println("versionCode " + defaultConfig.getVersionCode());
        System.out.println("versionName " + defaultConfig.getVersionName());
        System.out.println("testInstrumentationRunner " + defaultConfig.getTestInstrumentationRunner());
        System.out.println("release minifyEnabled " + release.isMinifyEnabled());
        System.out.println("release proguardFiles " + release.getProguardFiles());
        System.out.println("sourceCompatibility " + android.getCompileOptions().getSourceCompatibility());
        System.out.println("targetCompatibility " + android.getCompileOptions().getTargetCompatibility());
        System.out.println("viewBinding " + android.getBuildFeatures().getViewBinding());
        for (Configuration configuration : project.getConfigurations()) {
            // Only external module dependencies are printed, one line per configuration that
            // declares them; project and file dependencies are skipped.
            for (Dependency dependency : configuration.getDependencies().withType(ExternalModuleDependency.class)) {
                System.out.println(configuration.getName() + " "
                        + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
        // The Android plugin leaves a non-daemon thread running in Gradle: end the process here.
        System.exit(0);
    }

    /** Makes the Gradle project in projectDir, applies the Android plugin and runs the build script on it. */
    public static Project configure(File projectDir) {
        final Project project = ProjectBuilder.builder().withProjectDir(projectDir).build();
        // The plugin must be applied before the script runs: the script's android block needs the
        // extension it adds, and without it runScript fails with MissingMethodException.
        project.getPluginManager().apply("com.android.application");
        runScript(project);
        return project;
    }

    /** Runs the build script on project as Gradle does: init, then run. */
    public static void runScript(Project project) {
        final BuildScript script = new BuildScript();
        // The cast works only on Gradle's own project implementation, which ProjectBuilder
        // returns; init must come before run, the order Gradle itself uses.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
    }
}
