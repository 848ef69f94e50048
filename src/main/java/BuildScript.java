/*
 * Runs a Gradle project script body. run() creates an AndroidClosure and then a
 * DependenciesClosure, both bound to this script, and passes each in turn to the calls named
 * "android" and "dependencies". Those calls are resolved dynamically through Groovy call sites,
 * which are built lazily and cached in a static SoftReference.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";

    private static final String contentSignature = "71f703df605876e2548d0eb28de0abb7";

    public static transient boolean __$stMC;

    private static SoftReference callSiteArray;

    private static ClassInfo staticClassInfo;

    @Override
    public String getOriginalClassName() {
        return originalClassName;
    }

    @Override
    public String getContentHash() {
        return contentSignature;
    }

    public BuildScript() {
        super();
        // Builds the call-site cache up front, so the first run() finds it ready.
        BuildScript.getCallSiteArray();
    }

    @Override
    public Object run() {
        final CallSite[] sites = BuildScript.getCallSiteArray();
        try {
            // Index 0 is "android" and index 1 is "dependencies", as set in fillCallSiteNames, so
            // the indexes here and there must change together.
            sites[0].callCurrent(this, new AndroidClosure(this, this));
            return sites[1].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable failure) {
            // run() declares no checked exceptions, so any Throwable from the dynamic calls is
            // rethrown unchecked.
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from the Groovy runtime, so staticClassInfo only ever
        // holds BuildScript's own info.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = staticClassInfo;
        if (info == null) {
            staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void fillCallSiteNames(final String[] names) {
        names[0] = "android";
        names[1] = "dependencies";
    }

    private static CallSiteArray createCallSiteArray() {
        // The array length must match the number of names filled in, here 2.
        final String[] names = new String[2];
        fillCallSiteNames(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // get() is read once into array, so a clear of the soft reference after the null check
        // cannot hand back null; a cleared reference just triggers a rebuild.
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        // Each newly built array passes through Gradle's instrumentation before it is cached and
        // used.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
