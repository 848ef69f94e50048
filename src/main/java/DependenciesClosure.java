import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure2";
    private static final String contentSignature = "cb6f00331f58146736c8516c40dc64cc";
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentSignature;
    }

    public DependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    // Each call site invokes the dependency configuration named in fillCallSiteNames.
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = getCallSiteArray();
        sites[0].callCurrent(this, "androidx.appcompat:appcompat:1.4.0");
        sites[1].callCurrent(this, "com.google.android.material:material:1.4.0");
        sites[2].callCurrent(this, "androidx.constraintlayout:constraintlayout:2.1.2");
        sites[3].callCurrent(this, "com.google.android.gms:play-services-mlkit-text-recognition-common:16.0.0");
        sites[4].callCurrent(this, "androidx.annotation:annotation:1.3.0");
        sites[5].callCurrent(this, "androidx.lifecycle:lifecycle-livedata-ktx:2.4.0");
        sites[6].callCurrent(this, "androidx.lifecycle:lifecycle-viewmodel-ktx:2.4.0");
        sites[7].callCurrent(this, "junit:junit:4.+");
        sites[8].callCurrent(this, "androidx.test.ext:junit:1.1.3");
        sites[9].callCurrent(this, "androidx.test.espresso:espresso-core:3.4.0");
        sites[10].callCurrent(this, "androidx.recyclerview:recyclerview:1.2.1");
        sites[11].callCurrent(this, "androidx.recyclerview:recyclerview-selection:1.1.0");
        return sites[12].callCurrent(this, "androidx.cardview:cardview:1.0.0");
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == DependenciesClosure.class) {
            ClassInfo info = staticClassInfo;
            if (info == null) {
                info = (staticClassInfo = ClassInfo.getClassInfo(this.getClass()));
            }

            return info.getMetaClass();
        } else {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
    }

    private static void fillCallSiteNames(String[] names) {
        names[0] = "implementation";
        names[1] = "implementation";
        names[2] = "implementation";
        names[3] = "implementation";
        names[4] = "implementation";
        names[5] = "implementation";
        names[6] = "implementation";
        names[7] = "testImplementation";
        names[8] = "androidTestImplementation";
        names[9] = "androidTestImplementation";
        names[10] = "implementation";
        names[11] = "implementation";
        names[12] = "implementation";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[13];
        fillCallSiteNames(names);
        return new CallSiteArray(DependenciesClosure.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArrayRef == null || (array = (CallSiteArray)callSiteArrayRef.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArrayRef = new SoftReference<>(array);
        }

        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray result = createCallSiteArray();
        Instrumented.groovyCallSites(result);
        return result;
    }

    private static SoftReference callSiteArrayRef;
}
