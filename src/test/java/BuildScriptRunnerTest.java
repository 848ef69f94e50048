/*
 * Checks that the build script, run on a ProjectBuilder project with the Android application
 * plugin applied, leaves the expected values in the android extension and the dependency
 * configurations. One static setup runs the script once, and each test then reads the shared
 * project and extension. A further test runs the script alone on a project without the plugin and
 * checks that it fails. Dependencies are compared as group:name:version strings.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;

import groovy.lang.MissingMethodException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptRunnerTest {

    /**
     * JUnit makes one directory for the whole class because the field is static, so every test
     * reads the same configured project.
     */
    @TempDir
    static File projectDir;

    static Project project;

    static ApplicationExtension android;

    /**
     * Runs once, before any test, so the static project and android fields are already set when
     * each test reads them.
     */
    @BeforeAll
    static void runTheScript() {
        project = BuildScriptRunner.configure(projectDir);
        android = project.getExtensions().getByType(ApplicationExtension.class);
    }

    @Test
    void androidBlockSetsCompileSdkAndDefaultConfig() {
        final ApplicationDefaultConfig defaultConfig = android.getDefaultConfig();
        assertEquals(31, android.getCompileSdk());
        assertEquals("com.my.foryou", defaultConfig.getApplicationId());
        assertEquals(28, defaultConfig.getMinSdk());
        assertEquals(31, defaultConfig.getTargetSdk());
        assertEquals(1, defaultConfig.getVersionCode());
        assertEquals("1.0", defaultConfig.getVersionName());
        assertEquals("androidx.test.runner.AndroidJUnitRunner", defaultConfig.getTestInstrumentationRunner());
    }

    @Test
    void releaseBuildTypeKeepsMinifyOffWithBothProguardFiles() {
        final ApplicationBuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        final List<File> proguardFiles = release.getProguardFiles();
        assertEquals(2, proguardFiles.size());
        // Only the name prefix of the first file is checked, so the test still passes if the name
        // carries more after it.
        assertTrue(proguardFiles.get(0).getName().startsWith("proguard-android-optimize.txt"));
        // The relative rules file name from the script must end up resolved against the project
        // directory.
        assertEquals(new File(projectDir, "proguard-rules.pro"), proguardFiles.get(1));
    }

    @Test
    void compileOptionsAndBuildFeatures() {
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getSourceCompatibility());
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getTargetCompatibility());
        assertEquals(Boolean.TRUE, android.getBuildFeatures().getViewBinding());
    }

    @Test
    void dependenciesBlockDeclaresEachCoordinateInItsConfiguration() {
        assertEquals(List.of(
                "androidx.appcompat:appcompat:1.4.0",
                "com.google.android.material:material:1.4.0",
                "androidx.constraintlayout:constraintlayout:2.1.2",
                "com.google.android.gms:play-services-mlkit-text-recognition-common:16.0.0",
                "androidx.annotation:annotation:1.3.0",
                "androidx.lifecycle:lifecycle-livedata-ktx:2.4.0",
                "androidx.lifecycle:lifecycle-viewmodel-ktx:2.4.0",
                "androidx.recyclerview:recyclerview:1.2.1",
                "androidx.recyclerview:recyclerview-selection:1.1.0",
                "androidx.cardview:cardview:1.0.0"), declared("implementation"));
        // The dynamic version 4.+ comes back exactly as written, since only declared dependencies
        // are read and none are resolved.
        assertEquals(List.of("junit:junit:4.+"), declared("testImplementation"));
        assertEquals(List.of(
                "androidx.test.ext:junit:1.1.3",
                "androidx.test.espresso:espresso-core:3.4.0"), declared("androidTestImplementation"));
    }

    /**
     * With no plugin there is no android extension, so the script's android call fails with
     * Groovy's MissingMethodException. The message is passed to assertTrue so that any other text
     * shows when the test fails.
     */
    @Test
    void scriptOnProjectWithoutAndroidPluginFailsWithGradlesMissingMethodError(@TempDir File plainDir) {
        final Project plain = ProjectBuilder.builder().withProjectDir(plainDir).build();
        final MissingMethodException failure =
                assertThrows(MissingMethodException.class, () -> BuildScriptRunner.runScript(plain));
        assertTrue(failure.getMessage().startsWith("Could not find method android()"), failure.getMessage());
    }

    /**
     * Builds group:name:version strings in the set's iteration order. The callers compare lists,
     * so the order must match as well.
     */
    private static List<String> declared(String configuration) {
        final List<String> coordinates = new ArrayList<>();
        for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
            coordinates.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        return coordinates;
    }
}
