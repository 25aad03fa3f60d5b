package deserialization

import kotlin.reflect.jvm.internal.impl.protobuf.e_2
import kotlin.reflect.jvm.internal.impl.protobuf.g_2

import proto.AnnotationProto
import proto.ConstructorProto
import proto.ClassProto
import proto.EnumEntryProto
import proto.FunctionProto
import proto.PackageProto
import proto.PropertyProto
import proto.TypeProto
import proto.ValueParameterProto
import proto.TypeAliasProto

// packageExtension is accepted but not kept.
internal open class ProtoTables(val extensionRegistry: e_2,
                                packageExtension: g_2.f_2<PackageProto, Int?>,
                                val classList: g_2.f_2<ClassProto, List<AnnotationProto>>,
                                val constructorList: g_2.f_2<ConstructorProto, List<AnnotationProto>>,
                                val functionList: g_2.f_2<FunctionProto, List<AnnotationProto>>,
                                val propertyList: g_2.f_2<PropertyProto, List<AnnotationProto>>,
                                val propertyGetterList: g_2.f_2<PropertyProto, List<AnnotationProto>>,
                                val propertySetterList: g_2.f_2<PropertyProto, List<AnnotationProto>>,
                                val enumEntryList: g_2.f_2<EnumEntryProto, List<AnnotationProto>>,
                                val propertyValue: g_2.f_2<PropertyProto, AnnotationProto.Argument.Value?>,
                                val typeAliasList: g_2.f_2<TypeAliasProto, List<AnnotationProto>>,
                                val typeList: g_2.f_2<TypeProto, List<AnnotationProto>>,
                                val valueParameterList: g_2.f_2<ValueParameterProto, List<AnnotationProto>>)
