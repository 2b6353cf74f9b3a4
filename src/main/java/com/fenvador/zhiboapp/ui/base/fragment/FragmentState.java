/*
 * Parcelable snapshot of one BaseFragment, taken by copying its fields, written to a Parcel and
 * rebuilt later. instantiate loads the saved class name through the activity's class loader,
 * creates it with the no-argument constructor, caches it and copies the saved fields back.
 * ContainerManagerState wraps the array of snapshots that FragmentManager.saveAllState builds for
 * the whole stack.
 */
package com.fenvador.zhiboapp.ui.base.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fenvador.zhiboapp.ui.base.BaseActivity;

/**
 * Internal representation of the state of an active Fragment.
 */
public class FragmentState implements Parcelable {
	// 是否重新创建Fragment实例
	private boolean retainInstance = true;
	/**
	 * Must name a public class with a public no-argument constructor that the activity's class
	 * loader can load.
	 */
	final String className;
	// 返回结果时使用的请求码
	private int targetIndex = BaseFragment.NO_INDEX;
	private long timestamp;
	// Fragment的标签
	private String tag;
    private int stateFlags = 0;
	// 包含Fragment的容器
	private int containerId = 0;

	final Bundle arguments;
    /**
     * Not final, because FragmentManager.saveAllState sets it after construction.
     */
    Bundle savedState;

	/**
	 * Cache returned by later instantiate calls, so repeated calls give the same object.
	 */
	BaseFragment fragmentInstance;

    public FragmentState(BaseFragment frag) {
    	// Copies everything except savedState, which the caller fills in.
    	className = frag.getClass().getName();
    	retainInstance = frag.retainInstance;
    	targetIndex = frag.targetIndex;
    	timestamp = frag.timestamp;
    	tag = frag.tag;
    	stateFlags = frag.stateFlags;
    	containerId = frag.containerId;
    	arguments = frag.arguments;
    }

    public BaseFragment instantiate(BaseActivity activity) {
        if (fragmentInstance != null) {
        	return fragmentInstance;
        }
        try {
            Class<?> clazz = activity.getClassLoader().loadClass(className);
            // 初始化并缓存此Fragment
            if (retainInstance && fragmentInstance == null) {
            	fragmentInstance = (BaseFragment) clazz.newInstance();
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public");
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new RuntimeException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public");
        }
        // The saved values, savedState included, are written back into the new fragment.
        if (fragmentInstance != null) {
        	fragmentInstance.savedState = savedState;
        	fragmentInstance.retainInstance = retainInstance;
        	fragmentInstance.targetIndex = targetIndex;
        	fragmentInstance.timestamp = timestamp;
        	fragmentInstance.tag = tag;
        	fragmentInstance.stateFlags = stateFlags;
        	fragmentInstance.containerId = containerId;
        	fragmentInstance.arguments = arguments;
        }
        return fragmentInstance;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing order must match the reading order in the Parcel constructor field for field.
		dest.writeString(className);
		dest.writeInt(retainInstance ? 1 : 0);
		dest.writeInt(targetIndex);
		dest.writeLong(timestamp);
		dest.writeString(tag);
		dest.writeInt(stateFlags);
		dest.writeInt(containerId);
		dest.writeBundle(arguments);
		dest.writeBundle(savedState);
	}

	public FragmentState(Parcel in) {
		className = in.readString();
		retainInstance = in.readInt() == 1;
		targetIndex = in.readInt();
		timestamp = in.readLong();
		tag = in.readString();
		stateFlags = in.readInt();
		containerId = in.readInt();
		// Both bundles are read with FragmentState's own class loader.
		arguments = in.readBundle(getClass().getClassLoader());
		savedState = in.readBundle(getClass().getClassLoader());
		Log.d("savedInstanceState",getClass().getClassLoader()+"");
	}

	public static final Parcelable.Creator<FragmentState> CREATOR
			= new Parcelable.Creator<FragmentState>() {
		@Override
		public FragmentState createFromParcel(Parcel in) {
			return new FragmentState(in);
		}

		@Override
		public FragmentState[] newArray(int size) {
			return new FragmentState[size];
		}

	};

	public static class ContainerManagerState implements Parcelable {
		FragmentState[] states;

		public ContainerManagerState() {
			super();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// writeTypedArray records the length and each element, and createTypedArray below
			// reads them back through FragmentState.CREATOR.
			dest.writeTypedArray(states, flags);
		}

		public ContainerManagerState(Parcel in) {
			states = in.createTypedArray(FragmentState.CREATOR);
		}

		public static final Parcelable.Creator<ContainerManagerState> CREATOR
				= new Parcelable.Creator<ContainerManagerState>() {
			@Override
			public ContainerManagerState createFromParcel(Parcel in) {
				return new ContainerManagerState(in);
			}

			@Override
			public ContainerManagerState[] newArray(int size) {
				return new ContainerManagerState[size];
			}

		};
	}

}
