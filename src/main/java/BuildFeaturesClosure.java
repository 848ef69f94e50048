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

public final class BuildFeaturesClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure1$_closure6";

    private static final String contentSignature = "94a40376bb14e39dfd0d39c8f370bc9b";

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

    public BuildFeaturesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        BuildFeaturesClosure.getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        return BuildFeaturesClosure.getCallSiteArray()[0].callCurrent(this, true);
    }

    @Generated
    public Object doCall() throws Throwable {
        BuildFeaturesClosure.getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildFeaturesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = staticClassInfo;
        if (info == null) {
            staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void fillCallSiteNames(String[] names) {
        names[0] = "viewBinding";
    }

    private static CallSiteArray createCallSiteArray() {
        final String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(BuildFeaturesClosure.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
