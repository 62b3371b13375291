// Stand-in for MVPArms' IModel: the marker type of a presenter's model.
package com.jess.arms.mvp;

public interface IModel {
}
