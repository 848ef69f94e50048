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

public final class AndroidClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure1";

    private static final String contentSignature = "fc3b7b08e68ce552eadaf50b8b17db3b";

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

    public AndroidClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        AndroidClosure.getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        final CallSite[] sites = AndroidClosure.getCallSiteArray();
        sites[0].callCurrent(this, 31);
        sites[1].callCurrent(this, new DefaultConfigClosure(this, this.getThisObject()));
        sites[2].callCurrent(this, new BuildTypesClosure(this, this.getThisObject()));
        sites[3].callCurrent(this, new CompileOptionsClosure(this, this.getThisObject()));
        return sites[4].callCurrent(this, new BuildFeaturesClosure(this, this.getThisObject()));
    }

    @Generated
    public Object doCall() throws Throwable {
        AndroidClosure.getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != AndroidClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = staticClassInfo;
        if (info == null) {
            staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void fillCallSiteNames(String[] names) {
        names[0] = "compileSdk";
        names[1] = "defaultConfig";
        names[2] = "buildTypes";
        names[3] = "compileOptions";
        names[4] = "buildFeatures";
    }

    private static CallSiteArray createCallSiteArray() {
        final String[] names = new String[5];
        fillCallSiteNames(names);
        return new CallSiteArray(AndroidClosure.class, names);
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
